/*
 * Finds etUsername in the activity's layout and assigns it to the field. unbind clears that field
 * and may be called only once.
 */
package com.braritia.highSpeedMobile.user.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braritia.highSpeedMobile.R;

public class Ac_ChangeUserName_ViewBinding implements Unbinder {
  private Ac_ChangeUserName target;

  @UiThread
  public Ac_ChangeUserName_ViewBinding(Ac_ChangeUserName target) {
    // The lookup searches from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Ac_ChangeUserName_ViewBinding(Ac_ChangeUserName target, View source) {
    this.target = target;

    target.etUsername = Utils.findRequiredViewAsType(source, R.id.etUsername, "field 'etUsername'", AppCompatEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Ac_ChangeUserName target = this.target;
    // A second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etUsername = null;
  }
}
