/*
 * Inflates the subclass's layout and binds its ButterKnife fields to that view, then runs initView
 * before initData once the view exists; the binding is released in onDestroyView.
 */
package com.evnetix.core;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * A dialog whose layout comes from getContentViewId; views are bound before initView and initData.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(getContentViewId(savedInstanceState), container, false);
        // The Unbinder is kept so onDestroyView can clear the bound fields; it is assigned only
        // here, so onDestroyView depends on onCreateView having run first.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public abstract int getContentViewId(Bundle savedInstanceState);

    public abstract void initView();

    public abstract void initData();
}
