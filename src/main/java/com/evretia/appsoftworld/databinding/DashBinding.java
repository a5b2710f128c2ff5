/*
 * Gives typed, non-null access to the views of the dash layout, whose root is a DrawerLayout.
 * Either inflate overload builds the tree from R.layout.dash and passes its root to bind. bind
 * looks up each required child id in a fixed order and calls the private constructor only when
 * every one is found; otherwise it throws, naming the first id it could not find. All view fields
 * are final and set once, so a DashBinding exists only through inflate or bind, and getRoot() and
 * drawerLayout return the same object.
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
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.evretia.appsoftworld.R;
import com.smarteist.autoimageslider.SliderView;

public final class DashBinding implements ViewBinding {
  /**
   * The layout's root and the value getRoot() returns; bind passes the same cast object for
   * drawerLayout as well.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final LinearLayout addPoint;

  @NonNull
  public final LinearLayout addPoint1;

  @NonNull
  public final LinearLayout addPoint2;

  @NonNull
  public final TextView addPointBtn;

  @NonNull
  public final ImageView call;

  @NonNull
  public final ImageView call1;

  @NonNull
  public final ImageView chat;

  @NonNull
  public final ImageView chat1;

  /**
   * Unlike the other fields, this is not found by id: bind fills it by casting the root view
   * itself, so it is identical to rootView.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final TextView galidesawar;

  /**
   * A slider widget from an imported library; like every other field it must exist under
   * R.id.image_slider or bind throws.
   */
  @NonNull
  public final SliderView imageSlider;

  @NonNull
  public final ImageView imglang;

  @NonNull
  public final ImageView imgnotificat;

  @NonNull
  public final ImageView imgwallet;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llAddFund;

  @NonNull
  public final LinearLayout llCall;

  @NonNull
  public final LinearLayout llCall1;

  @NonNull
  public final LinearLayout llChat;

  @NonNull
  public final LinearLayout llChat1;

  @NonNull
  public final LinearLayout llGalidesawar;

  @NonNull
  public final LinearLayout llStarline;

  @NonNull
  public final LinearLayout llWebsite;

  @NonNull
  public final LinearLayout llWithdraw;

  @NonNull
  public final ImageView menuhome;

  @NonNull
  public final TextView myImageViewText;

  @NonNull
  public final TextView myImageViewText1;

  /**
   * Looked up beneath the root drawer like any other child, not taken from the root itself.
   */
  @NonNull
  public final NavigationView navView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rltilt;

  @NonNull
  public final RelativeLayout rlwallet;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final ImageView starline;

  @NonNull
  public final TextView tvcall;

  @NonNull
  public final TextView tvcall1;

  @NonNull
  public final TextView tvlang;

  @NonNull
  public final TextView tvstarline;

  @NonNull
  public final TextView tvtitl;

  @NonNull
  public final TextView tvwallet;

  @NonNull
  public final TextView tvwebsite;

  @NonNull
  public final TextView welcome;

  @NonNull
  public final TextView withdrawPointBtn;

  /**
   * Private, so instances only come from bind, which has already checked every argument for null.
   * Arguments are positional and many share a type; there are thirteen LinearLayout parameters
   * alone. Swapping two of them in the call at the end of bind would compile and bind the wrong
   * view.
   */
  private DashBinding(@NonNull DrawerLayout rootView, @NonNull LinearLayout addPoint,
      @NonNull LinearLayout addPoint1, @NonNull LinearLayout addPoint2,
      @NonNull TextView addPointBtn, @NonNull ImageView call, @NonNull ImageView call1,
      @NonNull ImageView chat, @NonNull ImageView chat1, @NonNull DrawerLayout drawerLayout,
      @NonNull TextView galidesawar, @NonNull SliderView imageSlider, @NonNull ImageView imglang,
      @NonNull ImageView imgnotificat, @NonNull ImageView imgwallet, @NonNull LinearLayout ll,
      @NonNull LinearLayout llAddFund, @NonNull LinearLayout llCall, @NonNull LinearLayout llCall1,
      @NonNull LinearLayout llChat, @NonNull LinearLayout llChat1,
      @NonNull LinearLayout llGalidesawar, @NonNull LinearLayout llStarline,
      @NonNull LinearLayout llWebsite, @NonNull LinearLayout llWithdraw,
      @NonNull ImageView menuhome, @NonNull TextView myImageViewText,
      @NonNull TextView myImageViewText1, @NonNull NavigationView navView,
      @NonNull RecyclerView recycler, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RelativeLayout rltilt, @NonNull RelativeLayout rlwallet,
      @NonNull NestedScrollView scroll, @NonNull ImageView starline, @NonNull TextView tvcall,
      @NonNull TextView tvcall1, @NonNull TextView tvlang, @NonNull TextView tvstarline,
      @NonNull TextView tvtitl, @NonNull TextView tvwallet, @NonNull TextView tvwebsite,
      @NonNull TextView welcome, @NonNull TextView withdrawPointBtn) {
    this.rootView = rootView;
    this.addPoint = addPoint;
    this.addPoint1 = addPoint1;
    this.addPoint2 = addPoint2;
    this.addPointBtn = addPointBtn;
    this.call = call;
    this.call1 = call1;
    this.chat = chat;
    this.chat1 = chat1;
    // Receives the same instance as rootView, because bind passes the cast root for both
    // parameters.
    this.drawerLayout = drawerLayout;
    this.galidesawar = galidesawar;
    this.imageSlider = imageSlider;
    this.imglang = imglang;
    this.imgnotificat = imgnotificat;
    this.imgwallet = imgwallet;
    this.ll = ll;
    this.llAddFund = llAddFund;
    this.llCall = llCall;
    this.llCall1 = llCall1;
    this.llChat = llChat;
    this.llChat1 = llChat1;
    this.llGalidesawar = llGalidesawar;
    this.llStarline = llStarline;
    this.llWebsite = llWebsite;
    this.llWithdraw = llWithdraw;
    this.menuhome = menuhome;
    this.myImageViewText = myImageViewText;
    this.myImageViewText1 = myImageViewText1;
    this.navView = navView;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.rltilt = rltilt;
    this.rlwallet = rlwallet;
    this.scroll = scroll;
    this.starline = starline;
    this.tvcall = tvcall;
    this.tvcall1 = tvcall1;
    this.tvlang = tvlang;
    this.tvstarline = tvstarline;
    this.tvtitl = tvtitl;
    this.tvwallet = tvwallet;
    this.tvwebsite = tvwebsite;
    this.welcome = welcome;
    this.withdrawPointBtn = withdrawPointBtn;
  }

  /**
   * Narrows the ViewBinding return type from View to DrawerLayout, so callers can use drawer
   * methods without a cast.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the returned tree is detached and the caller must add getRoot() to
   * a container itself.
   */
  @NonNull
  public static DashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's root rather than
    // parent, which is what bind needs. parent is still passed so the root gets layout parameters
    // suited to it.
    View root = inflater.inflate(R.layout.dash, parent, false);
    // Attaching is done by hand after inflation. With attachToParent true and a null parent, this
    // addView call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing required view makes bind throw, so a layout that lacks an id fails here at
    // inflation rather than at first use.
    return bind(root);
  }

  /**
   * rootView must be the DrawerLayout at the top of the dash layout. bind searches beneath it for
   * every other id and casts it directly for both the root and drawerLayout.
   */
  @NonNull
  public static DashBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below reports.
    int id;
    // Each failed lookup leaves this labeled block with break, skipping the constructor, and
    // control falls to the throw after the block. A run where every view is found returns from
    // inside and never reaches the throw.
    missingId: {
      // id is written before every lookup, so when a lookup returns null it still holds that
      // view's id. For example, if add_point is found but add_point1 is not, id equals
      // R.id.add_point1 at the break and the error names add_point1.
      id = R.id.add_point;
      LinearLayout addPoint = ViewBindings.findChildViewById(rootView, id);
      if (addPoint == null) {
        break missingId;
      }

      id = R.id.add_point1;
      LinearLayout addPoint1 = ViewBindings.findChildViewById(rootView, id);
      if (addPoint1 == null) {
        break missingId;
      }

      id = R.id.add_point2;
      LinearLayout addPoint2 = ViewBindings.findChildViewById(rootView, id);
      if (addPoint2 == null) {
        break missingId;
      }

      id = R.id.add_point_btn;
      TextView addPointBtn = ViewBindings.findChildViewById(rootView, id);
      if (addPointBtn == null) {
        break missingId;
      }

      id = R.id.call;
      ImageView call = ViewBindings.findChildViewById(rootView, id);
      if (call == null) {
        break missingId;
      }

      id = R.id.call1;
      ImageView call1 = ViewBindings.findChildViewById(rootView, id);
      if (call1 == null) {
        break missingId;
      }

      id = R.id.chat;
      ImageView chat = ViewBindings.findChildViewById(rootView, id);
      if (chat == null) {
        break missingId;
      }

      id = R.id.chat1;
      ImageView chat1 = ViewBindings.findChildViewById(rootView, id);
      if (chat1 == null) {
        break missingId;
      }

      // This is a cast, not a lookup. A root that is not a DrawerLayout throws ClassCastException
      // here, but only after the eight views above were found; a missing one among them breaks out
      // first and is reported as a missing view instead.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.galidesawar;
      TextView galidesawar = ViewBindings.findChildViewById(rootView, id);
      if (galidesawar == null) {
        break missingId;
      }

      id = R.id.image_slider;
      SliderView imageSlider = ViewBindings.findChildViewById(rootView, id);
      if (imageSlider == null) {
        break missingId;
      }

      id = R.id.imglang;
      ImageView imglang = ViewBindings.findChildViewById(rootView, id);
      if (imglang == null) {
        break missingId;
      }

      id = R.id.imgnotificat;
      ImageView imgnotificat = ViewBindings.findChildViewById(rootView, id);
      if (imgnotificat == null) {
        break missingId;
      }

      id = R.id.imgwallet;
      ImageView imgwallet = ViewBindings.findChildViewById(rootView, id);
      if (imgwallet == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_Add_fund;
      LinearLayout llAddFund = ViewBindings.findChildViewById(rootView, id);
      if (llAddFund == null) {
        break missingId;
      }

      id = R.id.ll_call;
      LinearLayout llCall = ViewBindings.findChildViewById(rootView, id);
      if (llCall == null) {
        break missingId;
      }

      id = R.id.ll_call1;
      LinearLayout llCall1 = ViewBindings.findChildViewById(rootView, id);
      if (llCall1 == null) {
        break missingId;
      }

      id = R.id.ll_chat;
      LinearLayout llChat = ViewBindings.findChildViewById(rootView, id);
      if (llChat == null) {
        break missingId;
      }

      id = R.id.ll_chat1;
      LinearLayout llChat1 = ViewBindings.findChildViewById(rootView, id);
      if (llChat1 == null) {
        break missingId;
      }

      id = R.id.ll_galidesawar;
      LinearLayout llGalidesawar = ViewBindings.findChildViewById(rootView, id);
      if (llGalidesawar == null) {
        break missingId;
      }

      id = R.id.ll_starline;
      LinearLayout llStarline = ViewBindings.findChildViewById(rootView, id);
      if (llStarline == null) {
        break missingId;
      }

      id = R.id.ll_website;
      LinearLayout llWebsite = ViewBindings.findChildViewById(rootView, id);
      if (llWebsite == null) {
        break missingId;
      }

      id = R.id.ll_withdraw;
      LinearLayout llWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (llWithdraw == null) {
        break missingId;
      }

      id = R.id.menuhome;
      ImageView menuhome = ViewBindings.findChildViewById(rootView, id);
      if (menuhome == null) {
        break missingId;
      }

      id = R.id.myImageViewText;
      TextView myImageViewText = ViewBindings.findChildViewById(rootView, id);
      if (myImageViewText == null) {
        break missingId;
      }

      id = R.id.myImageViewText1;
      TextView myImageViewText1 = ViewBindings.findChildViewById(rootView, id);
      if (myImageViewText1 == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rltilt;
      RelativeLayout rltilt = ViewBindings.findChildViewById(rootView, id);
      if (rltilt == null) {
        break missingId;
      }

      id = R.id.rlwallet;
      RelativeLayout rlwallet = ViewBindings.findChildViewById(rootView, id);
      if (rlwallet == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.starline;
      ImageView starline = ViewBindings.findChildViewById(rootView, id);
      if (starline == null) {
        break missingId;
      }

      id = R.id.tvcall;
      TextView tvcall = ViewBindings.findChildViewById(rootView, id);
      if (tvcall == null) {
        break missingId;
      }

      id = R.id.tvcall1;
      TextView tvcall1 = ViewBindings.findChildViewById(rootView, id);
      if (tvcall1 == null) {
        break missingId;
      }

      id = R.id.tvlang;
      TextView tvlang = ViewBindings.findChildViewById(rootView, id);
      if (tvlang == null) {
        break missingId;
      }

      id = R.id.tvstarline;
      TextView tvstarline = ViewBindings.findChildViewById(rootView, id);
      if (tvstarline == null) {
        break missingId;
      }

      id = R.id.tvtitl;
      TextView tvtitl = ViewBindings.findChildViewById(rootView, id);
      if (tvtitl == null) {
        break missingId;
      }

      id = R.id.tvwallet;
      TextView tvwallet = ViewBindings.findChildViewById(rootView, id);
      if (tvwallet == null) {
        break missingId;
      }

      id = R.id.tvwebsite;
      TextView tvwebsite = ViewBindings.findChildViewById(rootView, id);
      if (tvwebsite == null) {
        break missingId;
      }

      id = R.id.welcome;
      TextView welcome = ViewBindings.findChildViewById(rootView, id);
      if (welcome == null) {
        break missingId;
      }

      id = R.id.withdraw_point_btn;
      TextView withdrawPointBtn = ViewBindings.findChildViewById(rootView, id);
      if (withdrawPointBtn == null) {
        break missingId;
      }

      // rootView is cast again and passed both as the root and, through drawerLayout, as the
      // drawerLayout field. Argument order must follow the constructor's parameter list exactly.
      return new DashBinding((DrawerLayout) rootView, addPoint, addPoint1, addPoint2, addPointBtn,
          call, call1, chat, chat1, drawerLayout, galidesawar, imageSlider, imglang, imgnotificat,
          imgwallet, ll, llAddFund, llCall, llCall1, llChat, llChat1, llGalidesawar, llStarline,
          llWebsite, llWithdraw, menuhome, myImageViewText, myImageViewText1, navView, recycler,
          refreshLayout, rltilt, rlwallet, scroll, starline, tvcall, tvcall1, tvlang, tvstarline,
          tvtitl, tvwallet, tvwebsite, welcome, withdrawPointBtn);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message ends
    // with something like id/add_point1 rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported even when several are absent, because lookup stops
    // at the first break. The exception type is NullPointerException, so a caller catching other
    // exception types will not catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
