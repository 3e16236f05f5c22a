/*
 * Stand-in for com.zhy.view.CircleMenuLayout, the circle menu view: written for this project from
 * its callers, only the members it calls.
 */
package com.zhy.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Lays its menu items out evenly on a circle: item i sits at 360 * i / n degrees, counted
 * clockwise from the top, around the centre of a square the size of the smaller side.
 */
public class CircleMenuLayout extends ViewGroup {

    /**
     * Told which item was tapped (its position in the arrays given to setMenuItemIconsAndTexts).
     * itemCenterClick is for a centre view, which the project's layout does not give, so this
     * stand-in never calls it.
     */
    public interface OnMenuItemClickListener {
        void itemClick(View view, int pos);

        void itemCenterClick(View view);
    }

    private OnMenuItemClickListener onMenuItemClickListener;

    public CircleMenuLayout(Context context) {
        this(context, null);
    }

    public CircleMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Adds one item per entry: the icon resIds[i] above the text texts[i].
     */
    public void setMenuItemIconsAndTexts(int[] resIds, String[] texts) {
        for (int i = 0; i < resIds.length; i++) {
            LinearLayout item = new LinearLayout(getContext());
            item.setOrientation(LinearLayout.VERTICAL);
            item.setGravity(Gravity.CENTER);
            ImageView icon = new ImageView(getContext());
            icon.setImageResource(resIds[i]);
            item.addView(icon, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            TextView text = new TextView(getContext());
            text.setText(texts[i]);
            text.setGravity(Gravity.CENTER);
            item.addView(text, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            final int pos = i;
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onMenuItemClickListener != null) {
                        onMenuItemClickListener.itemClick(view, pos);
                    }
                }
            });
            addView(item);
        }
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener onMenuItemClickListener) {
        this.onMenuItemClickListener = onMenuItemClickListener;
    }

    /**
     * A square of the smaller given side (the screen width when a side is unbounded); each item
     * gets at most a quarter of it.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int screen = getResources().getDisplayMetrics().widthPixels;
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? screen : MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? screen : MeasureSpec.getSize(heightMeasureSpec);
        int side = Math.min(width, height);
        setMeasuredDimension(side, side);
        int itemSpec = MeasureSpec.makeMeasureSpec(side / 4, MeasureSpec.AT_MOST);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(itemSpec, itemSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int side = Math.min(r - l, b - t);
        float centre = side / 2f;
        float radius = side / 2f - side / 8f;
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            double angle = Math.toRadians(360.0 * i / count);
            int x = Math.round(centre + (float) (radius * Math.sin(angle)));
            int y = Math.round(centre - (float) (radius * Math.cos(angle)));
            int left = x - child.getMeasuredWidth() / 2;
            int top = y - child.getMeasuredHeight() / 2;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }
}
