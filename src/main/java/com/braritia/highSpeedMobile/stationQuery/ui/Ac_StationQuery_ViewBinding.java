/*
 * Connects Ac_StationQuery's rlData field to the RecyclerView with id rlData, and clears it again
 * on unbind.
 */
package com.braritia.highSpeedMobile.stationQuery.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braritia.highSpeedMobile.R;

public class Ac_StationQuery_ViewBinding implements Unbinder {
  private Ac_StationQuery target;

  @UiThread
  public Ac_StationQuery_ViewBinding(Ac_StationQuery target) {
    // Uses the activity window's decor view as the root in which to search for views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Ac_StationQuery_ViewBinding(Ac_StationQuery target, View source) {
    this.target = target;

    // Fails at bind time if the layout has no rlData view or that view is not a RecyclerView.
    target.rlData = Utils.findRequiredViewAsType(source, R.id.rlData, "field 'rlData'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Ac_StationQuery target = this.target;
    // A second unbind throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlData = null;
  }
}
