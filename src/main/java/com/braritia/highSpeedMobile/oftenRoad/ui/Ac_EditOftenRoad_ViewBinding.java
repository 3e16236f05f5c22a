/*
 * Connects Ac_EditOftenRoad's fields to views in its layout and routes clicks on the start, end
 * and confirm views to onViewClicked. The constructor must run after the layout is set, because
 * each lookup is required and throws if its id is missing. unbind reverses every assignment and
 * detaches the three listeners.
 */
package com.braritia.highSpeedMobile.oftenRoad.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braritia.highSpeedMobile.R;

public class Ac_EditOftenRoad_ViewBinding implements Unbinder {
  private Ac_EditOftenRoad target;

  /**
   * The clickable views are kept here only so that unbind can remove their listeners.
   */
  private View layStartView;
  private View layEndView;
  private View tvConfirmView;

  @UiThread
  public Ac_EditOftenRoad_ViewBinding(Ac_EditOftenRoad target) {
    // Without a given root, the lookups search the whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Ac_EditOftenRoad_ViewBinding(final Ac_EditOftenRoad target, View source) {
    this.target = target;

    View view;
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tvStart, "field 'tvStart'", TextView.class);
    // The description string names the field and the method, so a lookup error says which binding
    // failed.
    view = Utils.findRequiredView(source, R.id.layStart, "field 'layStart' and method 'onViewClicked'");
    target.layStart = Utils.castView(view, R.id.layStart, "field 'layStart'", LinearLayout.class);
    layStartView = view;
    // DebouncingOnClickListener drops clicks that come in quick succession, so quick repeat taps
    // are reduced to one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tvEnd, "field 'tvEnd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layEnd, "field 'layEnd' and method 'onViewClicked'");
    target.layEnd = Utils.castView(view, R.id.layEnd, "field 'layEnd'", LinearLayout.class);
    layEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvConfirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tvConfirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etTag = Utils.findRequiredViewAsType(source, R.id.etTag, "field 'etTag'", AppCompatEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Ac_EditOftenRoad target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStart = null;
    target.layStart = null;
    target.tvEnd = null;
    target.layEnd = null;
    target.tvConfirm = null;
    target.etTag = null;

    // Removing the listeners drops their reference to the activity, so views that outlive it do
    // not keep it alive.
    layStartView.setOnClickListener(null);
    layStartView = null;
    layEndView.setOnClickListener(null);
    layEndView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
