/*
 * Connects Ac_InputAddress to its layout. It finds the start and end texts and the list, plus four
 * tappable views: layStart, layEnd, tvConfirm and layOftenRoad. Taps on all four go to the single
 * onViewClicked, which tells them apart by the view it receives. The tappable views are also kept
 * in private fields, so unbind can detach their listeners after the activity's fields are nulled.
 */
package com.braritia.highSpeedMobile.traffic.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braritia.highSpeedMobile.R;

public class Ac_InputAddress_ViewBinding implements Unbinder {
  private Ac_InputAddress target;

  /**
   * These copies exist only for unbind, because the activity's matching fields are cleared before
   * the listeners are removed.
   */
  private View layStartView;
  private View layEndView;
  private View tvConfirmView;
  private View layOftenRoadView;

  @UiThread
  public Ac_InputAddress_ViewBinding(Ac_InputAddress target) {
    // The decor view is the root, so every view in the activity's layout is reachable.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Ac_InputAddress_ViewBinding(final Ac_InputAddress target, View source) {
    this.target = target;

    // view is reused for each tappable element: it is found as a plain View first, then cast to
    // the field's type.
    View view;
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tvStart, "field 'tvStart'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layStart, "field 'layStart' and method 'onViewClicked'");
    target.layStart = Utils.castView(view, R.id.layStart, "field 'layStart'", LinearLayout.class);
    layStartView = view;
    // DebouncingOnClickListener ignores further taps until the main thread has run once more, so a
    // fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The same handler serves start, end, confirm and saved routes. p0 is the tapped view, and
        // its id is what tells them apart.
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
    // The stored View and the TextView field are the same object; castView only checks the type
    // and throws on a mismatch.
    view = Utils.findRequiredView(source, R.id.tvConfirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tvConfirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layOftenRoad, "field 'layOftenRoad' and method 'onViewClicked'");
    target.layOftenRoad = Utils.castView(view, R.id.layOftenRoad, "field 'layOftenRoad'", LinearLayout.class);
    layOftenRoadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlData = Utils.findRequiredViewAsType(source, R.id.rlData, "field 'rlData'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Ac_InputAddress target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first, which marks the binding as used, so a repeat call hits the check
    // above.
    this.target = null;

    target.tvStart = null;
    target.layStart = null;
    target.tvEnd = null;
    target.layEnd = null;
    target.tvConfirm = null;
    target.layOftenRoad = null;
    target.rlData = null;

    // The anonymous listeners capture the activity, so removing them keeps the views from holding
    // it alive.
    layStartView.setOnClickListener(null);
    layStartView = null;
    layEndView.setOnClickListener(null);
    layEndView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    layOftenRoadView.setOnClickListener(null);
    layOftenRoadView = null;
  }
}
