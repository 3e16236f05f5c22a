/*
 * Finds the list, input field and search button by id under the given root and assigns them to the
 * activity's fields. Ac_Search attaches its own listeners in initView, so none are set here.
 * unbind nulls the fields and throws if called a second time.
 */
package com.braritia.highSpeedMobile.tour.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braritia.highSpeedMobile.R;

public class Ac_Search_ViewBinding implements Unbinder {
  private Ac_Search target;

  @UiThread
  public Ac_Search_ViewBinding(Ac_Search target) {
    // Uses the window's decor view as the root, so the whole activity hierarchy is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Ac_Search_ViewBinding(Ac_Search target, View source) {
    this.target = target;

    target.rlData = Utils.findRequiredViewAsType(source, R.id.rlData, "field 'rlData'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", AppCompatEditText.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tvSearch, "field 'tvSearch'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Ac_Search target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlData = null;
    target.etSearch = null;
    target.tvSearch = null;
  }
}
