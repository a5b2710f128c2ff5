// Stand-in for the autoimageslider library's SliderView, which no registry here serves: a plain
// FrameLayout, so that the dash layout inflates and DashBinding binds its image_slider.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Shows no slides, unlike the library's image slider.
 */
public class SliderView extends FrameLayout {
    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
