/*
 * Looks up Ac_WeatherDetails's tvName TextView and rlData RecyclerView in a view tree, assigns
 * them to the activity's fields, and sets those fields back to null in unbind.
 */
package com.braritia.highSpeedMobile.weather.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braritia.highSpeedMobile.R;

public class Ac_WeatherDetails_ViewBinding implements Unbinder {
  private Ac_WeatherDetails target;

  @UiThread
  public Ac_WeatherDetails_ViewBinding(Ac_WeatherDetails target) {
    // With no source given, the views are searched for in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Ac_WeatherDetails_ViewBinding(Ac_WeatherDetails target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.rlData = Utils.findRequiredViewAsType(source, R.id.rlData, "field 'rlData'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Ac_WeatherDetails target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a second unbind throw at the check above.
    this.target = null;

    target.tvName = null;
    target.rlData = null;
  }
}
