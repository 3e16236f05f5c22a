/*
 * Finds Ac_ServiceQueryDetail's title text and list in its layout, stores them in the activity's
 * fields, and sets those fields back to null in unbind. No click handlers are attached.
 */
package com.braritia.highSpeedMobile.serviceQuery.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braritia.highSpeedMobile.R;

public class Ac_ServiceQueryDetail_ViewBinding implements Unbinder {
  private Ac_ServiceQueryDetail target;

  @UiThread
  public Ac_ServiceQueryDetail_ViewBinding(Ac_ServiceQueryDetail target) {
    // The window's decor view is the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Ac_ServiceQueryDetail_ViewBinding(Ac_ServiceQueryDetail target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // findRequiredViewAsType throws if the id is missing or has another type, so a layout change
    // fails here at binding time.
    target.rlData = Utils.findRequiredViewAsType(source, R.id.rlData, "field 'rlData'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Ac_ServiceQueryDetail target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rlData = null;
  }
}
