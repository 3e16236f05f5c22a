/*
 * Connects an Ac_Login to its layout. It fills the screen's fields with the back icon, the account
 * and password fields, the forgotten-password, login and register texts, and the avatar image. It
 * routes clicks on the back icon and the three texts to onViewClicked. The one-argument
 * constructor uses the window's decor view as the search root, so the content view must already be
 * set. unbind clears both the fields and the listeners.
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

public class Ac_Login_ViewBinding implements Unbinder {
  private Ac_Login target;

  /**
   * The four clickable views are kept apart from the screen's fields so that unbind can still
   * reach them to take off their listeners.
   */
  private View imgBackView;

  private View tvForgetPwView;

  private View tvLoginView;

  private View tvRegisterView;

  @UiThread
  public Ac_Login_ViewBinding(Ac_Login target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Ac_Login_ViewBinding(final Ac_Login target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // ButterKnife's debouncing listener drops any click that arrives before the main thread has
    // run the reset posted after the previous one, and this holds across all such listeners. One
    // method receives all four clicks and gets the tapped view as its argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain lookups with no listener. They throw an exception naming the field when the id is
    // missing or the view is of another type.
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.etAccount, "field 'etAccount'", AppCompatEditText.class);
    target.etPw = Utils.findRequiredViewAsType(source, R.id.etPw, "field 'etPw'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.tvForgetPw, "field 'tvForgetPw' and method 'onViewClicked'");
    target.tvForgetPw = Utils.castView(view, R.id.tvForgetPw, "field 'tvForgetPw'", TextView.class);
    tvForgetPwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLogin, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tvLogin, "field 'tvLogin'", TextView.class);
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRegister, "field 'tvRegister' and method 'onViewClicked'");
    target.tvRegister = Utils.castView(view, R.id.tvRegister, "field 'tvRegister'", TextView.class);
    tvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.imgAvatar, "field 'imgAvatar'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Ac_Login target = this.target;
    // A second unbind throws rather than nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.etAccount = null;
    target.etPw = null;
    target.tvForgetPw = null;
    target.tvLogin = null;
    target.tvRegister = null;
    target.imgAvatar = null;

    // Taking off the listeners releases the screen they captured.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvForgetPwView.setOnClickListener(null);
    tvForgetPwView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
  }
}
