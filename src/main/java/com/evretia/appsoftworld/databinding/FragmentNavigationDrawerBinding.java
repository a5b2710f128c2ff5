/*
 * Exposes the fragment_navigation_drawer layout, rooted at a LinearLayout, through final fields
 * for a RecyclerView list, a RelativeLayout header container, a profile ImageView and a username
 * TextView. inflate feeds the inflated root to bind. bind looks up drawerList,
 * nav_header_container, profile and username in that order and builds the binding only when all
 * four exist; otherwise it throws a NullPointerException carrying the first missing id's resource
 * name.
 */
package com.evretia.appsoftworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evretia.appsoftworld.R;

public final class FragmentNavigationDrawerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView drawerList;

  @NonNull
  public final RelativeLayout navHeaderContainer;

  @NonNull
  public final ImageView profile;

  @NonNull
  public final TextView username;

  /**
   * Private, so every instance comes from bind with all four views already checked for null.
   */
  private FragmentNavigationDrawerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView drawerList, @NonNull RelativeLayout navHeaderContainer,
      @NonNull ImageView profile, @NonNull TextView username) {
    this.rootView = rootView;
    this.drawerList = drawerList;
    this.navHeaderContainer = navHeaderContainer;
    this.profile = profile;
    this.username = username;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout parameters from parent while
    // still returning the root itself for bind.
    View root = inflater.inflate(R.layout.fragment_navigation_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNavigationDrawerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below reports.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it naming the view that was not found.
      // For example, it holds R.id.profile when drawerList and nav_header_container exist but
      // profile does not.
      id = R.id.drawerList;
      RecyclerView drawerList = ViewBindings.findChildViewById(rootView, id);
      if (drawerList == null) {
        break missingId;
      }

      id = R.id.nav_header_container;
      RelativeLayout navHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (navHeaderContainer == null) {
        break missingId;
      }

      id = R.id.profile;
      ImageView profile = ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      return new FragmentNavigationDrawerBinding((LinearLayout) rootView, drawerList,
          navHeaderContainer, profile, username);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
