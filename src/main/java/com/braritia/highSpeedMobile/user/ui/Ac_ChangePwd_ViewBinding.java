/*
 * Connects Ac_ChangePwd's fields to the views in its layout and sends tvConfirm clicks to
 * onViewClicked. unbind undoes this. The binding keeps the activity and the clicked view so that
 * it can clear both, and only once.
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

public class Ac_ChangePwd_ViewBinding implements Unbinder {
  private Ac_ChangePwd target;

  private View tvConfirmView;

  @UiThread
  public Ac_ChangePwd_ViewBinding(Ac_ChangePwd target) {
    // When only the activity is given, its window's decor view is the root in which the ids are
    // looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Ac_ChangePwd_ViewBinding(final Ac_ChangePwd target, View source) {
    this.target = target;

    View view;
    target.etOldPwd = Utils.findRequiredViewAsType(source, R.id.etOldPwd, "field 'etOldPwd'", AppCompatEditText.class);
    target.etNewPwd = Utils.findRequiredViewAsType(source, R.id.etNewPwd, "field 'etNewPwd'", AppCompatEditText.class);
    target.etNewPwdAgain = Utils.findRequiredViewAsType(source, R.id.etNewPwdAgain, "field 'etNewPwdAgain'", AppCompatEditText.class);
    // findRequiredView throws if the id is missing; its message names both the field and the click
    // method that need the view.
    view = Utils.findRequiredView(source, R.id.tvConfirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tvConfirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before the first one has been
    // handled, so one tap sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Ac_ChangePwd target = this.target;
    // A second unbind fails at once because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etOldPwd = null;
    target.etNewPwd = null;
    target.etNewPwdAgain = null;
    target.tvConfirm = null;

    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
