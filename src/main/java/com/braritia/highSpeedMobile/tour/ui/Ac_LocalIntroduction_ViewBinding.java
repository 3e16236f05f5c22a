/*
 * Looks up every view the activity binds and assigns each to its field. It also attaches click
 * listeners to both header layouts that forward to onViewClicked. The two layout views are also
 * kept here, so unbind can still detach their listeners after the activity's fields are cleared.
 * unbind reverses the binding and refuses to run twice.
 */
package com.braritia.highSpeedMobile.tour.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braritia.highSpeedMobile.R;
import com.braritia.highSpeedMobile.widget.IndexViewPager;

public class Ac_LocalIntroduction_ViewBinding implements Unbinder {
  private Ac_LocalIntroduction target;

  private View layLocalView;

  private View laySpecialtyView;

  @UiThread
  public Ac_LocalIntroduction_ViewBinding(Ac_LocalIntroduction target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Ac_LocalIntroduction_ViewBinding(final Ac_LocalIntroduction target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // description goes into that error message.
    target.tvLocal = Utils.findRequiredViewAsType(source, R.id.tvLocal, "field 'tvLocal'", TextView.class);
    target.vwLeft = Utils.findRequiredView(source, R.id.vwLeft, "field 'vwLeft'");
    // The view is fetched once as a plain View, so the same instance is both cast into the field
    // and given the listener.
    view = Utils.findRequiredView(source, R.id.layLocal, "field 'layLocal' and method 'onViewClicked'");
    target.layLocal = Utils.castView(view, R.id.layLocal, "field 'layLocal'", LinearLayout.class);
    layLocalView = view;
    // The debouncing listener ignores further clicks until the main thread has processed the first
    // one, so a double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSpecialty = Utils.findRequiredViewAsType(source, R.id.tvSpecialty, "field 'tvSpecialty'", TextView.class);
    target.vwRight = Utils.findRequiredView(source, R.id.vwRight, "field 'vwRight'");
    target.vPager = Utils.findRequiredViewAsType(source, R.id.vPager, "field 'vPager'", IndexViewPager.class);
    view = Utils.findRequiredView(source, R.id.laySpecialty, "field 'laySpecialty' and method 'onViewClicked'");
    target.laySpecialty = Utils.castView(view, R.id.laySpecialty, "field 'laySpecialty'", LinearLayout.class);
    laySpecialtyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Ac_LocalIntroduction target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLocal = null;
    target.vwLeft = null;
    target.layLocal = null;
    target.tvSpecialty = null;
    target.vwRight = null;
    target.vPager = null;
    target.laySpecialty = null;

    // The listeners are removed so the views stop holding the anonymous classes that capture the
    // activity.
    layLocalView.setOnClickListener(null);
    layLocalView = null;
    laySpecialtyView.setOnClickListener(null);
    laySpecialtyView = null;
  }
}
