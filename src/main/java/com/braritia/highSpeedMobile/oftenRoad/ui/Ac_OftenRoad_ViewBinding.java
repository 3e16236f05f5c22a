/*
 * Looks up the list, the swipe layout and the add button in Ac_OftenRoad's view tree and stores
 * them in its fields. No click listeners are set here, because the activity wires its own. unbind
 * clears the fields and throws on a second call.
 */
package com.braritia.highSpeedMobile.oftenRoad.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braritia.highSpeedMobile.R;

public class Ac_OftenRoad_ViewBinding implements Unbinder {
  private Ac_OftenRoad target;

  @UiThread
  public Ac_OftenRoad_ViewBinding(Ac_OftenRoad target) {
    // Uses the window decor view as the root for all three lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Ac_OftenRoad_ViewBinding(Ac_OftenRoad target, View source) {
    this.target = target;

    target.rlData = Utils.findRequiredViewAsType(source, R.id.rlData, "field 'rlData'", RecyclerView.class);
    target.layRefresh = Utils.findRequiredViewAsType(source, R.id.layRefresh, "field 'layRefresh'", SwipeRefreshLayout.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.imgRight, "field 'imgRight'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Ac_OftenRoad target = this.target;
    // Nulling target before the fields is what makes a repeated unbind fail rather than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlData = null;
    target.layRefresh = null;
    target.imgRight = null;
  }
}
