/*
 * Connects a Fg_Traffic to its fragment view. It stores the card, the traffic row and the traffic
 * image in the fragment's fields, and it sends clicks on the card and on the row to the fragment's
 * onViewClicked. unbind clears the fields and removes both click listeners.
 */
package com.braritia.highSpeedMobile.home.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braritia.highSpeedMobile.R;

public class Fg_Traffic_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; a second unbind throws.
   */
  private Fg_Traffic target;

  /**
   * Kept so that unbind can take the listener off the card even after the fragment's field is
   * cleared.
   */
  private View cardView;
  private View layTrafficView;

  @UiThread
  public Fg_Traffic_ViewBinding(final Fg_Traffic target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.card, "field 'card' and method 'onViewClicked'");
    target.card = Utils.castView(view, R.id.card, "field 'card'", CardView.class);
    cardView = view;
    // Both listeners call the same onViewClicked and pass the tapped view as its argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layTraffic, "field 'layTraffic' and method 'onViewClicked'");
    target.layTraffic = Utils.castView(view, R.id.layTraffic, "field 'layTraffic'", LinearLayout.class);
    layTrafficView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgTraffic = Utils.findRequiredViewAsType(source, R.id.imgTraffic, "field 'imgTraffic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fg_Traffic target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.card = null;
    target.layTraffic = null;
    target.imgTraffic = null;

    // Removing the listeners drops their reference to the fragment, so the views no longer hold
    // it.
    cardView.setOnClickListener(null);
    cardView = null;
    layTrafficView.setOnClickListener(null);
    layTrafficView = null;
  }
}
