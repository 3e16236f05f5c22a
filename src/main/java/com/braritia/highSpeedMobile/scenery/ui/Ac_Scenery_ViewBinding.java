/*
 * Connects the activity's rlData field to the RecyclerView with id rlData, and clears the field
 * again on unbind.
 */
package com.braritia.highSpeedMobile.scenery.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braritia.highSpeedMobile.R;

public class Ac_Scenery_ViewBinding implements Unbinder {
  private Ac_Scenery target;

  @UiThread
  public Ac_Scenery_ViewBinding(Ac_Scenery target) {
    // With no view given, the search starts at the window's decor view, so the activity's content
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Ac_Scenery_ViewBinding(Ac_Scenery target, View source) {
    this.target = target;

    // Fails at bind time if the view is missing or is not a RecyclerView.
    target.rlData = Utils.findRequiredViewAsType(source, R.id.rlData, "field 'rlData'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Ac_Scenery target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlData = null;
  }
}
