/*
 * Connects Ac_FM's rlData field to the view with id rlData, and clears that field again on unbind.
 * With only the activity given, it searches under the window's decor view. findRequiredViewAsType
 * fails if the view is missing or has another type.
 */
package com.braritia.highSpeedMobile.fm.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braritia.highSpeedMobile.R;

public class Ac_FM_ViewBinding implements Unbinder {
  private Ac_FM target;

  @UiThread
  public Ac_FM_ViewBinding(Ac_FM target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Ac_FM_ViewBinding(Ac_FM target, View source) {
    this.target = target;

    target.rlData = Utils.findRequiredViewAsType(source, R.id.rlData, "field 'rlData'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Ac_FM target = this.target;
    // target is set to null by the first unbind, so a second unbind throws; each binding can be
    // released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlData = null;
  }
}
