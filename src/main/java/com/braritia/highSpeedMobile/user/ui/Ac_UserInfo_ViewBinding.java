/*
 * Binds Ac_UserInfo's profile views: a round avatar, name, city and phone texts, and four tappable
 * rows (phone, avatar, nickname, city). All four rows call onViewClicked. The rows are kept in
 * private fields so unbind can remove their listeners after the activity's fields are cleared.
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

public class Ac_UserInfo_ViewBinding implements Unbinder {
  private Ac_UserInfo target;

  /**
   * These four copies exist for unbind, since the activity's row fields are null before the
   * listeners are removed.
   */
  private View layPhoneView;
  private View layAvatarView;
  private View layNickNameView;
  private View layCityView;

  @UiThread
  public Ac_UserInfo_ViewBinding(Ac_UserInfo target) {
    // The decor view is the root, so the activity's full layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Ac_UserInfo_ViewBinding(final Ac_UserInfo target, View source) {
    this.target = target;

    View view;
    // CircleImageView comes from a separate library, so the layout must declare that class under
    // imgAvatar or the type check throws.
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.imgAvatar, "field 'imgAvatar'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tvCity, "field 'tvCity'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    // The row takes the tap, not the text inside it, so the whole line is clickable.
    view = Utils.findRequiredView(source, R.id.layPhone, "field 'layPhone' and method 'onViewClicked'");
    target.layPhone = Utils.castView(view, R.id.layPhone, "field 'layPhone'", LinearLayout.class);
    layPhoneView = view;
    // Debouncing ignores taps until the main thread has run again, so a double tap on a row calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four rows reach this one method, so onViewClicked must branch on p0's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layAvatar, "field 'layAvatar' and method 'onViewClicked'");
    target.layAvatar = Utils.castView(view, R.id.layAvatar, "field 'layAvatar'", LinearLayout.class);
    layAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layNickName, "field 'layNickName' and method 'onViewClicked'");
    target.layNickName = Utils.castView(view, R.id.layNickName, "field 'layNickName'", LinearLayout.class);
    layNickNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layCity, "field 'layCity' and method 'onViewClicked'");
    target.layCity = Utils.castView(view, R.id.layCity, "field 'layCity'", LinearLayout.class);
    layCityView = view;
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
    Ac_UserInfo target = this.target;
    // A repeat unbind throws, so the binding must be released exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, and later use of them in the activity throws
    // NullPointerException.
    target.imgAvatar = null;
    target.tvName = null;
    target.tvCity = null;
    target.tvPhone = null;
    target.layPhone = null;
    target.layAvatar = null;
    target.layNickName = null;
    target.layCity = null;

    // Uses the private copies, because the activity's row fields were already cleared above.
    layPhoneView.setOnClickListener(null);
    layPhoneView = null;
    layAvatarView.setOnClickListener(null);
    layAvatarView = null;
    layNickNameView.setOnClickListener(null);
    layNickNameView = null;
    layCityView.setOnClickListener(null);
    layCityView = null;
  }
}
