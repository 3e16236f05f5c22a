/*
 * Connects an Ac_FindPw to its layout. It stores the phone, code and password fields, the code
 * button, the password icon and the confirm button in the screen's fields, and it routes clicks on
 * the last three to onViewClicked. unbind undoes both steps. The one-argument constructor searches
 * the window's decor view, so the content view must be set first.
 */
package com.braritia.highSpeedMobile.login.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braritia.highSpeedMobile.R;

public class Ac_FindPw_ViewBinding implements Unbinder {
  private Ac_FindPw target;

  /**
   * The three clickable views are kept here, apart from the screen's fields, so unbind can remove
   * their listeners after it nulls those fields.
   */
  private View tvCodeView;

  private View imgPwView;

  private View tvConfirmView;

  @UiThread
  public Ac_FindPw_ViewBinding(Ac_FindPw target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Ac_FindPw_ViewBinding(final Ac_FindPw target, View source) {
    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", AppCompatEditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", AppCompatEditText.class);
    // findRequiredView throws an exception naming the field when the id is absent; castView does
    // the same when the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tvCode, "field 'tvCode' and method 'onViewClicked'");
    target.tvCode = Utils.castView(view, R.id.tvCode, "field 'tvCode'", TextView.class);
    tvCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPw = Utils.findRequiredViewAsType(source, R.id.etPw, "field 'etPw'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.imgPw, "field 'imgPw' and method 'onViewClicked'");
    target.imgPw = Utils.castView(view, R.id.imgPw, "field 'imgPw'", ImageView.class);
    imgPwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    Ac_FindPw target = this.target;
    // Calling unbind twice throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etCode = null;
    target.tvCode = null;
    target.etPw = null;
    target.imgPw = null;
    target.tvConfirm = null;

    // Clearing the listeners drops their hold on the screen, which each of them captured as
    // target.
    tvCodeView.setOnClickListener(null);
    tvCodeView = null;
    imgPwView.setOnClickListener(null);
    imgPwView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
