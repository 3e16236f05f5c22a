/*
 * Connects Ac_TrafficDetail to its layout. Type, distance and time texts, a list, an image and a
 * SlidingUpPanelLayout go into the activity's fields. Taps on layInfo, laySpeed and cardTraffic
 * are all sent to onViewClicked. The three tappable views are kept privately, so unbind can strip
 * their listeners after it clears the activity's fields.
 */
package com.braritia.highSpeedMobile.traffic.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braritia.highSpeedMobile.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public class Ac_TrafficDetail_ViewBinding implements Unbinder {
  private Ac_TrafficDetail target;

  /**
   * This field and the two below hold the tappable views for unbind, since the activity's own
   * fields are null by the time the listeners are removed.
   */
  private View viewLayInfo;

  private View viewLaySpeed;

  private View viewCardTraffic;

  @UiThread
  public Ac_TrafficDetail_ViewBinding(Ac_TrafficDetail target) {
    // The window's decor view is the root, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Ac_TrafficDetail_ViewBinding(final Ac_TrafficDetail target, View source) {
    this.target = target;

    View view;
    // Plain lookups: these views get a type-checked assignment and no listener.
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tvDistance, "field 'tvDistance'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.rlData = Utils.findRequiredViewAsType(source, R.id.rlData, "field 'rlData'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.layInfo, "field 'layInfo' and method 'onViewClicked'");
    target.layInfo = Utils.castView(view, R.id.layInfo, "field 'layInfo'", LinearLayout.class);
    viewLayInfo = view;
    // Debouncing ignores taps until the main thread has run again, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three tappable views call this one method, and the passed view's id is the only
        // thing that tells them apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.laySpeed, "field 'laySpeed' and method 'onViewClicked'");
    target.laySpeed = Utils.castView(view, R.id.laySpeed, "field 'laySpeed'", LinearLayout.class);
    viewLaySpeed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cardTraffic, "field 'cardTraffic' and method 'onViewClicked'");
    // cardTraffic must be a CardView in the layout, or castView throws here.
    target.cardTraffic = Utils.castView(view, R.id.cardTraffic, "field 'cardTraffic'", CardView.class);
    viewCardTraffic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgTraffic = Utils.findRequiredViewAsType(source, R.id.imgTraffic, "field 'imgTraffic'", ImageView.class);
    // SlidingUpPanelLayout comes from a separate library, so the layout must declare that class
    // under the id sliding_layout.
    target.sliding_layout = Utils.findRequiredViewAsType(source, R.id.sliding_layout, "field 'sliding_layout'", SlidingUpPanelLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Ac_TrafficDetail target = this.target;
    // A second unbind throws, so it must run once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these lines the activity's view fields are null, and code in the activity that still
    // touches them gets a NullPointerException.
    target.tvType = null;
    target.tvDistance = null;
    target.tvTime = null;
    target.rlData = null;
    target.layInfo = null;
    target.laySpeed = null;
    target.cardTraffic = null;
    target.imgTraffic = null;
    target.sliding_layout = null;

    // Listener removal uses the private copies, because the matching activity fields were nulled
    // above.
    viewLayInfo.setOnClickListener(null);
    viewLayInfo = null;
    viewLaySpeed.setOnClickListener(null);
    viewLaySpeed = null;
    viewCardTraffic.setOnClickListener(null);
    viewCardTraffic = null;
  }
}
