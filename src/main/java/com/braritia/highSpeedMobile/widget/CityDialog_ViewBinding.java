/*
 * Binds the list and the vw view of CityDialog from a given root view and clears them on unbind.
 */
package com.braritia.highSpeedMobile.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braritia.highSpeedMobile.R;

public class CityDialog_ViewBinding implements Unbinder {
  private CityDialog target;

  @UiThread
  public CityDialog_ViewBinding(CityDialog target, View source) {
    this.target = target;

    target.rlData = Utils.findRequiredViewAsType(source, R.id.rlData, "field 'rlData'", RecyclerView.class);
    // vw is looked up without a type cast, since its field is a plain View.
    target.vw = Utils.findRequiredView(source, R.id.vw, "field 'vw'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CityDialog target = this.target;
    // Throws on a second unbind, because the target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlData = null;
    target.vw = null;
  }
}
