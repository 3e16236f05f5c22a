/*
 * Wires Ac_CostInquiry's annotated fields and click handler to its layout: the constructor looks
 * up each view by id, casts it to the field's type and assigns it, and gives the five clickable
 * views a listener that forwards to onViewClicked. Those five views are also kept here so unbind
 * can detach their listeners. unbind may run once; it clears every bound field and listener so the
 * views no longer reference the activity.
 */
package com.braritia.highSpeedMobile.costInquiry.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braritia.highSpeedMobile.R;

public class Ac_CostInquiry_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; null marks bindings already released.
   */
  private Ac_CostInquiry target;

  private View layStartView;
  private View layStartSubView;
  private View layEndView;
  private View layEndSubView;
  private View tvQueryView;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set
   * when this runs.
   */
  @UiThread
  public Ac_CostInquiry_ViewBinding(Ac_CostInquiry target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Ac_CostInquiry_ViewBinding(final Ac_CostInquiry target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted description if the id is missing or the view
    // has another type, so the layout must keep these ids and types.
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tvStart, "field 'tvStart'", TextView.class);
    // The found view serves both the field and the click listener, so it is looked up once and
    // kept in view for both uses.
    view = Utils.findRequiredView(source, R.id.layStart, "field 'layStart' and method 'onViewClicked'");
    target.layStart = Utils.castView(view, R.id.layStart, "field 'layStart'", RelativeLayout.class);
    layStartView = view;
    // Butter Knife's debouncing listener filters rapid repeat taps before they reach
    // onViewClicked, so a quick double tap does not run the handler twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvStartStation = Utils.findRequiredViewAsType(source, R.id.tvStartStation, "field 'tvStartStation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layStartSub, "field 'layStartSub' and method 'onViewClicked'");
    target.layStartSub = Utils.castView(view, R.id.layStartSub, "field 'layStartSub'", RelativeLayout.class);
    layStartSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tvEnd, "field 'tvEnd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layEnd, "field 'layEnd' and method 'onViewClicked'");
    target.layEnd = Utils.castView(view, R.id.layEnd, "field 'layEnd'", RelativeLayout.class);
    layEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEndStation = Utils.findRequiredViewAsType(source, R.id.tvEndStation, "field 'tvEndStation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layEndSub, "field 'layEndSub' and method 'onViewClicked'");
    target.layEndSub = Utils.castView(view, R.id.layEndSub, "field 'layEndSub'", RelativeLayout.class);
    layEndSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvQuery, "field 'tvQuery' and method 'onViewClicked'");
    target.tvQuery = Utils.castView(view, R.id.tvQuery, "field 'tvQuery'", TextView.class);
    tvQueryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rlData takes no click handler, so it is only looked up and assigned.
    target.rlData = Utils.findRequiredViewAsType(source, R.id.rlData, "field 'rlData'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Ac_CostInquiry target = this.target;
    // A second call throws because the first already nulled target, so the activity's fields are
    // never touched twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStart = null;
    target.layStart = null;
    target.tvStartStation = null;
    target.layStartSub = null;
    target.tvEnd = null;
    target.layEnd = null;
    target.tvEndStation = null;
    target.layEndSub = null;
    target.tvQuery = null;
    target.rlData = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views stop
    // holding the activity once unbound.
    layStartView.setOnClickListener(null);
    layStartView = null;
    layStartSubView.setOnClickListener(null);
    layStartSubView = null;
    layEndView.setOnClickListener(null);
    layEndView = null;
    layEndSubView.setOnClickListener(null);
    layEndSubView = null;
    tvQueryView.setOnClickListener(null);
    tvQueryView = null;
  }
}
