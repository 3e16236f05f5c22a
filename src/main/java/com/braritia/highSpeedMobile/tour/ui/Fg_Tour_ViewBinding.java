/*
 * Binds a tour fragment's views from a layout root and wires its clickable views to the fragment's
 * click handler. The constructor looks up every view in `source`, stores each one in a field of
 * the target, and attaches a debouncing listener to the four clickable views (`tvMore`, `layNear`,
 * `layStore`, `layLocation`). It keeps its own references to those four views so that `unbind` can
 * later remove the listeners. `unbind` must be called at most once, after binding, and it clears
 * both the target's fields and the listeners.
 */
package com.braritia.highSpeedMobile.tour.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braritia.highSpeedMobile.R;
import com.braritia.highSpeedMobile.widget.IndexViewPager;

public class Fg_Tour_ViewBinding implements Unbinder {
  private Fg_Tour target;

  /**
   * Held only so that unbind can detach this view's click listener; the fragment's own field is
   * nulled separately.
   */
  private View viewTvMore;

  private View viewLayNear;

  private View viewLayStore;

  private View viewLayLocation;

  @UiThread
  public Fg_Tour_ViewBinding(final Fg_Tour target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception that names the field if the id is missing under
    // source, so every view bound here must exist in the inflated layout.
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvMore, "field 'tvMore' and method 'onViewClicked'");
    target.tvMore = Utils.castView(view, R.id.tvMore, "field 'tvMore'", TextView.class);
    viewTvMore = view;
    // The debouncing listener drops rapid repeat taps. All four clickable views call the same
    // `target.onViewClicked`, which must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Uses the captured constructor parameter rather than `this.target`, so clearing
        // `this.target` in unbind alone does not stop clicks from reaching the fragment; removing
        // the listener does.
        target.onViewClicked(p0);
      }
    });
    target.vw1 = Utils.findRequiredView(source, R.id.vw1, "field 'vw1'");
    view = Utils.findRequiredView(source, R.id.layNear, "field 'layNear' and method 'onViewClicked'");
    target.layNear = Utils.castView(view, R.id.layNear, "field 'layNear'", LinearLayout.class);
    viewLayNear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vw2 = Utils.findRequiredView(source, R.id.vw2, "field 'vw2'");
    view = Utils.findRequiredView(source, R.id.layStore, "field 'layStore' and method 'onViewClicked'");
    target.layStore = Utils.castView(view, R.id.layStore, "field 'layStore'", LinearLayout.class);
    viewLayStore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvStore = Utils.findRequiredViewAsType(source, R.id.tvStore, "field 'tvStore'", TextView.class);
    target.tvNear = Utils.findRequiredViewAsType(source, R.id.tvNear, "field 'tvNear'", TextView.class);
    target.vPager = Utils.findRequiredViewAsType(source, R.id.vPager, "field 'vPager'", IndexViewPager.class);
    view = Utils.findRequiredView(source, R.id.layLocation, "field 'layLocation' and method 'onViewClicked'");
    target.layLocation = Utils.castView(view, R.id.layLocation, "field 'layLocation'", LinearLayout.class);
    viewLayLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Fg_Tour target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing `target` before any other cleanup makes a second call fail at the check above
    // instead of running the cleanup twice.
    this.target = null;

    target.tvAddress = null;
    target.tvMore = null;
    target.vw1 = null;
    target.layNear = null;
    target.vw2 = null;
    target.layStore = null;
    target.tvStore = null;
    target.tvNear = null;
    target.vPager = null;
    target.layLocation = null;

    // The anonymous listeners hold the fragment, so removing them stops the views from keeping it
    // reachable after unbind.
    viewTvMore.setOnClickListener(null);
    viewTvMore = null;
    viewLayNear.setOnClickListener(null);
    viewLayNear = null;
    viewLayStore.setOnClickListener(null);
    viewLayStore = null;
    viewLayLocation.setOnClickListener(null);
    viewLayLocation = null;
  }
}
