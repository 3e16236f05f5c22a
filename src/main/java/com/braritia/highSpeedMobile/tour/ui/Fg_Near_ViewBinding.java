/*
 * Points Fg_Near's two view fields at the views with ids layRefresh and rlData in the given root
 * view, and sets them back to null on unbind.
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

public class Fg_Near_ViewBinding implements Unbinder {
  private Fg_Near target;

  @UiThread
  public Fg_Near_ViewBinding(Fg_Near target, View source) {
    this.target = target;

    // Throws if the id is missing from the root or its view has a different type.
    target.layRefresh = Utils.findRequiredViewAsType(source, R.id.layRefresh, "field 'layRefresh'", SwipeRefreshLayout.class);
    target.rlData = Utils.findRequiredViewAsType(source, R.id.rlData, "field 'rlData'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fg_Near target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layRefresh = null;
    target.rlData = null;
  }
}
