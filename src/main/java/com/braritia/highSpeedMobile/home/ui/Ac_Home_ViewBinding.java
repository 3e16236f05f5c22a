/*
 * Connects Ac_Home's view fields to views found by id and clears them again on unbind. Each list
 * is built in a fixed order, and Ac_Home depends on that order to match tabs to pages and titles.
 */
package com.braritia.highSpeedMobile.home.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braritia.highSpeedMobile.R;
import com.braritia.highSpeedMobile.widget.IndexViewPager;

public class Ac_Home_ViewBinding implements Unbinder {
  private Ac_Home target;

  @UiThread
  public Ac_Home_ViewBinding(Ac_Home target) {
    // With no view given, the window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Ac_Home_ViewBinding(Ac_Home target, View source) {
    // Kept so unbind can clear the fields later.
    this.target = target;

    // Fails at once if the id is missing or the view is not of the stated type, rather than
    // leaving the field null.
    target.vPager = Utils.findRequiredViewAsType(source, R.id.vPager, "field 'vPager'", IndexViewPager.class);
    // Element order sets the tab index: layTravel is 0 and layUser is 4, the tab that needs a
    // login.
    target.linearLayouts = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.layTravel, "field 'linearLayouts'", LinearLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.layTour, "field 'linearLayouts'", LinearLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.layRoad, "field 'linearLayouts'", LinearLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.layInfo, "field 'linearLayouts'", LinearLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.layUser, "field 'linearLayouts'", LinearLayout.class));
    // Must list icons in the same order as linearLayouts so imageViews.get(i) belongs to tab i.
    target.imageViews = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.imgTravel, "field 'imageViews'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.imgTour, "field 'imageViews'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.imgRoad, "field 'imageViews'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.imgConvenience, "field 'imageViews'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.imgUser, "field 'imageViews'", ImageView.class));
    // Same order again, so textViews.get(i) is tab i's label.
    target.textViews = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.tvTravel, "field 'textViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tvTour, "field 'textViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tvRoad, "field 'textViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tvConvenience, "field 'textViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tvUser, "field 'textViews'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    Ac_Home target = this.target;
    // A second unbind call throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a later call is rejected even if one of the lines below fails.
    this.target = null;

    // Dropping the view references stops the activity from holding views after unbinding.
    target.vPager = null;
    target.linearLayouts = null;
    target.imageViews = null;
    target.textViews = null;
  }
}
