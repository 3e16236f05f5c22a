/*
 * Binds Ac_NewPhoneNum's phone and code inputs and its two buttons, tvCode and tvConfirm. Taps on
 * both buttons go to onViewClicked. Here the phone is an AppCompatEditText the user types into,
 * not a read-only text.
 */
package com.braritia.highSpeedMobile.user.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braritia.highSpeedMobile.R;

public class Ac_NewPhoneNum_ViewBinding implements Unbinder {
  private Ac_NewPhoneNum target;

  /**
   * Kept so unbind can detach the listeners after the activity's fields are null.
   */
  private View tvCodeView;
  private View tvConfirmView;

  @UiThread
  public Ac_NewPhoneNum_ViewBinding(Ac_NewPhoneNum target) {
    // Searches from the window's decor view, so any view in the activity's layout is found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Ac_NewPhoneNum_ViewBinding(final Ac_NewPhoneNum target, View source) {
    this.target = target;

    View view;
    // Both inputs must be AppCompatEditText in the layout, or the type check throws at binding.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", AppCompatEditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.tvCode, "field 'tvCode' and method 'onViewClicked'");
    target.tvCode = Utils.castView(view, R.id.tvCode, "field 'tvCode'", TextView.class);
    tvCodeView = view;
    // Taps are debounced until the next pass of the main thread, so a fast double tap on tvCode
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // tvCode and tvConfirm share this handler, and the id of p0 decides which action runs.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvConfirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tvConfirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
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
    Ac_NewPhoneNum target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first marks the binding as spent, so a second call is caught above.
    this.target = null;

    target.etPhone = null;
    target.etCode = null;
    target.tvCode = null;
    target.tvConfirm = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // classes.
    tvCodeView.setOnClickListener(null);
    tvCodeView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
