/*
 * Fills Fg_Convenience's three lists with eight layouts, eight icons and eight labels found by id,
 * and clears them on unbind. The lists share order, so index i in each refers to the same entry.
 * Only the constructor that takes a root view exists, so the caller must supply the view to
 * search.
 */
package com.braritia.highSpeedMobile.home.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braritia.highSpeedMobile.R;

public class Fg_Convenience_ViewBinding implements Unbinder {
  private Fg_Convenience target;

  @UiThread
  public Fg_Convenience_ViewBinding(Fg_Convenience target, View source) {
    this.target = target;

    // lay1 to lay8 become indexes 0 to 7; code that reads this list by index depends on that
    // order.
    target.linearLayouts = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.lay1, "field 'linearLayouts'", LinearLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.lay2, "field 'linearLayouts'", LinearLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.lay3, "field 'linearLayouts'", LinearLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.lay4, "field 'linearLayouts'", LinearLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.lay5, "field 'linearLayouts'", LinearLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.lay6, "field 'linearLayouts'", LinearLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.lay7, "field 'linearLayouts'", LinearLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.lay8, "field 'linearLayouts'", LinearLayout.class));
    // img1 to img8 take indexes 0 to 7, matching linearLayouts.
    target.imageViews = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.img1, "field 'imageViews'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.img2, "field 'imageViews'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.img3, "field 'imageViews'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.img4, "field 'imageViews'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.img5, "field 'imageViews'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.img6, "field 'imageViews'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.img7, "field 'imageViews'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.img8, "field 'imageViews'", ImageView.class));
    // tv1 to tv8 take indexes 0 to 7, so textViews.get(i) labels the same entry as
    // linearLayouts.get(i).
    target.textViews = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.tv1, "field 'textViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv2, "field 'textViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv3, "field 'textViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv4, "field 'textViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv5, "field 'textViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv6, "field 'textViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv7, "field 'textViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv8, "field 'textViews'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    Fg_Convenience target = this.target;
    // Only one unbind is allowed; after the first, target is null and a repeat throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the lists so the fragment no longer refers to its views.
    target.linearLayouts = null;
    target.imageViews = null;
    target.textViews = null;
  }
}
