/*
 * Finds Fg_Home's circle menu by id within the given root view, and nulls the field again on
 * unbind. A second unbind throws.
 */
package com.braritia.highSpeedMobile.home.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braritia.highSpeedMobile.R;
import com.zhy.view.CircleMenuLayout;

public class Fg_Home_ViewBinding implements Unbinder {
  private Fg_Home target;

  @UiThread
  public Fg_Home_ViewBinding(Fg_Home target, View source) {
    this.target = target;

    // Fails at once if the menu view is missing or of another type.
    target.id_menulayout = Utils.findRequiredViewAsType(source, R.id.id_menulayout, "field 'id_menulayout'", CircleMenuLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fg_Home target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.id_menulayout = null;
  }
}
