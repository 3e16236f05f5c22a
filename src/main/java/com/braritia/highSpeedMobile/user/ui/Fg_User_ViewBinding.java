/*
 * Binds Fg_User's views inside the root view the fragment passes in. It stores the avatar image
 * and name text, and six tappable views: avatar, saved routes, profile, change password, exit and
 * service number. Taps on all six go to onViewClicked. The tappable views are also kept privately,
 * so unbind can detach their listeners after nulling the fragment's fields.
 */
package com.braritia.highSpeedMobile.user.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braritia.highSpeedMobile.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class Fg_User_ViewBinding implements Unbinder {
  private Fg_User target;

  /**
   * Private copies of the six tappable views, used only in unbind once the fragment's fields are
   * null.
   */
  private View imgAvatarView;
  private View layOftenRoadView;
  private View layProfileView;
  private View layChangePwdView;
  private View tvExitView;
  private View layServiceNumView;

  @UiThread
  public Fg_User_ViewBinding(final Fg_User target, View source) {
    this.target = target;

    View view;
    // The avatar is both a display field and a tap target, so it is found as a View, given a
    // listener, then cast to CircleImageView.
    view = Utils.findRequiredView(source, R.id.imgAvatar, "field 'imgAvatar' and method 'onViewClicked'");
    target.imgAvatar = Utils.castView(view, R.id.imgAvatar, "field 'imgAvatar'", CircleImageView.class);
    imgAvatarView = view;
    // Debouncing drops further taps until the main thread has run once more, so a fast double tap
    // on the avatar calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six tappable views call this same method, and the id of p0 is what tells them apart.
        target.onViewClicked(p0);
      }
    });
    // tvName gets no listener; it is only displayed.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layOftenRoad, "field 'layOftenRoad' and method 'onViewClicked'");
    target.layOftenRoad = Utils.castView(view, R.id.layOftenRoad, "field 'layOftenRoad'", LinearLayout.class);
    layOftenRoadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layProfile, "field 'layProfile' and method 'onViewClicked'");
    target.layProfile = Utils.castView(view, R.id.layProfile, "field 'layProfile'", LinearLayout.class);
    layProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layChangePwd, "field 'layChangePwd' and method 'onViewClicked'");
    target.layChangePwd = Utils.castView(view, R.id.layChangePwd, "field 'layChangePwd'", LinearLayout.class);
    layChangePwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvExit is a TextView, not a row layout, but its taps go through the same shared handler.
    view = Utils.findRequiredView(source, R.id.tvExit, "field 'tvExit' and method 'onViewClicked'");
    target.tvExit = Utils.castView(view, R.id.tvExit, "field 'tvExit'", TextView.class);
    tvExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layServiceNum, "field 'layServiceNum' and method 'onViewClicked'");
    target.layServiceNum = Utils.castView(view, R.id.layServiceNum, "field 'layServiceNum'", LinearLayout.class);
    layServiceNumView = view;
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
    Fg_User target = this.target;
    // A second unbind throws, so it must run once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These fields are null from here on, so fragment code that runs after unbind must not touch
    // them.
    target.imgAvatar = null;
    target.tvName = null;
    target.layOftenRoad = null;
    target.layProfile = null;
    target.layChangePwd = null;
    target.tvExit = null;
    target.layServiceNum = null;

    // Removing the listeners stops the views from keeping the fragment alive through the captured
    // target.
    imgAvatarView.setOnClickListener(null);
    imgAvatarView = null;
    layOftenRoadView.setOnClickListener(null);
    layOftenRoadView = null;
    layProfileView.setOnClickListener(null);
    layProfileView = null;
    layChangePwdView.setOnClickListener(null);
    layChangePwdView = null;
    tvExitView.setOnClickListener(null);
    tvExitView = null;
    layServiceNumView.setOnClickListener(null);
    layServiceNumView = null;
  }
}
