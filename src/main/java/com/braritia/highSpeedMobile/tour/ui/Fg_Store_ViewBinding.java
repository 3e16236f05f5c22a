/*
 * Points Fg_Store's layRefresh and rlData fields at the matching views in the given root view, and
 * sets them back to null on unbind.
 */
package com.braritia.highSpeedMobile.tour.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braritia.highSpeedMobile.R;

public class Fg_Store_ViewBinding implements Unbinder {
  private Fg_Store target;

  @UiThread
  public Fg_Store_ViewBinding(Fg_Store target, View source) {
    this.target = target;

    // Throws if the id is missing from the root or its view is not of the requested type.
    target.layRefresh = Utils.findRequiredViewAsType(source, R.id.layRefresh, "field 'layRefresh'", SwipeRefreshLayout.class);
    target.rlData = Utils.findRequiredViewAsType(source, R.id.rlData, "field 'rlData'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fg_Store target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layRefresh = null;
    target.rlData = null;
  }
}
