/*
 * Fills Ac_Guide's vPager and tvJump fields from the views with matching ids, and clears both
 * again on unbind. Both lookups are required, so a layout without either id fails at bind time.
 */
package com.braritia.highSpeedMobile.guide;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braritia.highSpeedMobile.R;

public class Ac_Guide_ViewBinding implements Unbinder {
  private Ac_Guide target;

  @UiThread
  public Ac_Guide_ViewBinding(Ac_Guide target) {
    // With only the activity given, both views are searched for under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Ac_Guide_ViewBinding(Ac_Guide target, View source) {
    this.target = target;

    target.vPager = Utils.findRequiredViewAsType(source, R.id.vPager, "field 'vPager'", ViewPager.class);
    target.tvJump = Utils.findRequiredViewAsType(source, R.id.tvJump, "field 'tvJump'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Ac_Guide target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second call to unbind hits the check above and throws.
    this.target = null;

    target.vPager = null;
    target.tvJump = null;
  }
}
