/*
 * Fills Fg_Guide_03's tvConfirm field from the given root view and clears it on unbind. There is
 * only the two-argument constructor, so the caller must pass the fragment's own view as source.
 */
package com.braritia.highSpeedMobile.guide;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braritia.highSpeedMobile.R;

public class Fg_Guide_03_ViewBinding implements Unbinder {
  private Fg_Guide_03 target;

  @UiThread
  public Fg_Guide_03_ViewBinding(Fg_Guide_03 target, View source) {
    this.target = target;

    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tvConfirm, "field 'tvConfirm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, because the first one already set target to null.
    Fg_Guide_03 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvConfirm = null;
  }
}
