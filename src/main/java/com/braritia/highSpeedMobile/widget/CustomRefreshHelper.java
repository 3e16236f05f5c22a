/*
 * Wraps a swipe-refresh layout and a paging list adapter behind one object, so screens drive
 * pull-to-refresh and load-more state through the same helper. The refresh listener is kept in a
 * field as well as set on the layout, so autoRefresh can call it directly.
 */
package com.braritia.highSpeedMobile.widget;

import android.support.v4.widget.SwipeRefreshLayout;

import com.braritia.highSpeedMobile.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Notes: 自定义刷新
 */

public class CustomRefreshHelper {

     private SwipeRefreshLayout.OnRefreshListener mOnSwipeRefreshListener;
     private SwipeRefreshLayout mSwipeRefreshLayout;
     private BaseQuickAdapter baseQuickAdapter;

    public CustomRefreshHelper(SwipeRefreshLayout swipeRefreshLayout, BaseQuickAdapter adapter) {
         this.mSwipeRefreshLayout = swipeRefreshLayout;
         this.baseQuickAdapter = adapter;
         // Sets the spinner colours once, when the helper is built.
         mSwipeRefreshLayout.setColorSchemeResources(R.color.holo_green_light, R.color.holo_blue_bright, R.color.holo_orange_light, R.color.holo_red_light);
     }

     public void setOnSwipeRefreshListener(SwipeRefreshLayout.OnRefreshListener onSwipeRefreshListener){
         this.mOnSwipeRefreshListener = onSwipeRefreshListener;
         mSwipeRefreshLayout.setOnRefreshListener(mOnSwipeRefreshListener);
     }

     public void refreshComplete(){
         mSwipeRefreshLayout.setRefreshing(false);
     }

     public void autoRefresh(){
         if(mOnSwipeRefreshListener != null){
             mSwipeRefreshLayout.setRefreshing(true);
             // Showing the spinner from code does not fire the listener, so the refresh is started
             // by calling it here.
             mOnSwipeRefreshListener.onRefresh();
         }
     }

     public void setRefreshing(boolean enable){
          mSwipeRefreshLayout.setRefreshing(enable);
     }

     public void loadMoreComplete(){
         baseQuickAdapter.loadMoreComplete();
     }

     public void noMoreData(){
         // Clears the loading state before marking the end of paging.
         baseQuickAdapter.loadMoreComplete();
         baseQuickAdapter.loadMoreEnd(true);
     }

     public void setLoadMoreEnable(boolean enable){
          baseQuickAdapter.setEnableLoadMore(enable);
     }

     public boolean isLoading(){
         return baseQuickAdapter.isLoading();
     }

}
