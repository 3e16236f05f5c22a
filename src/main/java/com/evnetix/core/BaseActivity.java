/*
 * Serves as the abstract base screen behind BaseView: onCreate inflates the layout id the subclass
 * supplies, binds views, colors the status bar, and then calls initView followed by initData.
 * Progress feedback uses two lazily built MaterialDialog instances that are kept and reused, and
 * dismissProgress closes both; the toast, error and destroy paths all call it. Messages appear as
 * snackbars attached to this activity, and images load through one Universal Image Loader
 * configuration built once per activity. setToolBar only works once the layout is set, because it
 * looks up R.id.toolbar in the inflated content.
 */
package com.evnetix.core;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.jaeger.library.StatusBarUtil;
import com.nispok.snackbar.Snackbar;
import com.nispok.snackbar.SnackbarManager;
import com.nispok.snackbar.listeners.ActionClickListener;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import com.evnetix.core.common.AnimateFirstDisplayListener;
import com.evnetix.core.common.ToolBarOptions;
import com.evnetix.core.model.BaseListModel;
import com.evnetix.core.model.BaseModel;
import com.zhy.http.okhttp.OkHttpUtils;

/**
 * 类似mvp 的框架  V接口
 */

public abstract class BaseActivity extends AppCompatActivity implements BaseView {


    private Toolbar toolbar;
    /**
     * Assigned only when getContentViewId returns a non-zero id, so it stays null for an activity
     * that finished early in onCreate or has no layout.
     */
    protected BaseActivity mContext;
    /**
     * Set on the same path as mContext; hideSoftKeyboard dereferences it, so it is null if
     * onCreate returned before the layout step.
     */
    protected InputMethodManager inputMethodManager;
    /**
     * Spinner dialog shared by showProgress and showProgressNoCancel; it is built once and reused,
     * so the first content wins, e.g. showProgress("A") then showProgress("B") still shows "A".
     */
    private MaterialDialog materialDialog;
    /**
     * Separate dialog owned by showProgressHorizontal, also built once and reused.
     */
    private MaterialDialog horizontalMaterialDialog;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A launcher intent (ACTION_MAIN plus CATEGORY_LAUNCHER) reaching an activity that is not
        // the task root finishes it at once, so a launcher tap on an already running task does not
        // stack a second entry screen on top.
        if (!isTaskRoot()) { // 如果当前Activity不是根Activity
            Intent intent = getIntent();
            String action = intent.getAction();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && action.equals(Intent.ACTION_MAIN)) {
                finish(); //干掉当前的Activity
                // Returning here skips the layout and init steps, leaving mContext and
                // inputMethodManager null.
                return;
            }
        }
        int contentViewId = getContentViewId(savedInstanceState);
        // A zero id means no layout; binding, status bar tint and both init hooks are then
        // skipped.
        if (0 != contentViewId) {
            setContentView(contentViewId);
            mContext = this;
            // Bound after setContentView so the annotated views exist in the hierarchy.
            ButterKnife.bind(this);
            StatusBarUtil.setColor(this, getResources().getColor(R.color.t3eb0ff), 0);
            inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // initView runs before initData, so data loading can rely on bound and configured
            // views.
            initView();
            initData();
        }

    }

    @Override
    public void showToast(String msg) {
        // Hides the keyboard, then uses the two-argument overload with duration 0, which also
        // dismisses any progress dialog.
        hideSoftKeyboard();
        showToast(msg, 0);
    }

    @Override
    public void showProgressNoCancel() {
        if (materialDialog == null) {
            // The isFinishing check keeps a dialog from being shown on an activity that is being
            // torn down.
            if (!isFinishing()) {
                materialDialog = new MaterialDialog.Builder(this)
                        .cancelable(false)
                        .content(getResString(R.string.loading))
                        .widgetColor(getResources().getColor(R.color.t3eb0ff))
                        .autoDismiss(true)
                        .progress(true, 0)
                        .show();

            }

        } else {
            if (!isFinishing()) {
                materialDialog.show();
            }

        }
    }

    public void showToast(final String msg, int duration) {
        // Any toast ends the loading state first, so error and info messages never appear behind a
        // spinner.
        dismissProgress();
        SnackbarManager.show(
                Snackbar.with(getApplicationContext())
                        .text(msg)
                        .duration(duration)
                        .animation(true)
                , this);
    }

    @Override
    public void showToastWithAction(String msg, ActionClickListener actionClickListener) {
        hideSoftKeyboard();
        // Shown with duration 0L and a fixed "确定" action label; unlike showToast, this leaves any
        // progress dialog open.
        SnackbarManager.show(
                Snackbar.with(this) // context
                        .text(msg) // text to display
                        .duration(0L)
                        .actionLabel("确定") // action button label
                        .actionListener(actionClickListener) // action button's ActionClickListener
                        .animation(true)

                , this);
    }

    @Override
    public void showProgress() {
        showProgress(getResString(R.string.loading));
    }

    @Override
    public void showProgress(String str) {
        // If the activity is finishing, the dialog stays null and the null check below skips show.
        if (materialDialog == null) {
            if (!isFinishing()) {
                materialDialog = new MaterialDialog.Builder(this)
                        .content(str)
                        .widgetColor(getResources().getColor(R.color.t3eb0ff))
                        .cancelable(false)
                        .progress(true, 0)
                        .show();

            }

        }
        if (materialDialog != null) {
            materialDialog.show();
        }

    }

    @Override
    public void showProgressHorizontal() {
        if (horizontalMaterialDialog == null) {
            if (!isFinishing()) {
                // Unlike the spinner dialog, this one does not set cancelable(false).
                horizontalMaterialDialog = new MaterialDialog.Builder(this)
                        .content(getResString(R.string.loading))
                        .autoDismiss(true)
                        .progress(true, 0)
                        .progressIndeterminateStyle(true)
                        .show();

            }

        } else {
            if (!isFinishing()) {
                // On reuse it is dismissed before show.
                horizontalMaterialDialog.dismiss();
                horizontalMaterialDialog.show();

            }
        }

    }

    @Override
    public void onSuccess(BaseModel baseModel, int action) {

    }

    @Override
    public void onSuccessList(BaseListModel baseListModel, int action) {

    }

    @Override
    public void onError(int action) {
        // Network failures end the progress dialog and show the generic network error string.
        dismissProgress();
        showToast(getResString(R.string.smssdk_network_error));
    }

    @Override
    public void onCodeError(int errorCode, String message, int action) {
        // Server-side errors show the message supplied with the error code rather than a fixed
        // string.
        dismissProgress();
        showToast(message);
    }

    protected void hideSoftKeyboard() {
        // Skips the call when the window's soft input mode is SOFT_INPUT_STATE_HIDDEN; a focused
        // view is needed because its window token identifies the keyboard to hide.
        if (this.getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (getCurrentFocus() != null) {
                inputMethodManager.
                        hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(),
                                InputMethodManager.HIDE_NOT_ALWAYS
                        );
            }

        }
    }

    /**
     * 秀工具toolbar
     *
     * @param options
     */
    public void setToolBar(ToolBarOptions options) {
        // Requires a layout containing R.id.toolbar with tv_title and img_back children; the
        // native title is blanked so only tv_title shows text.
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("");
        if (options.titleId != 0) {
            TextView textView = (TextView) toolbar.findViewById(R.id.tv_title);
            textView.setText(options.titleId);
        }
        // bgColor is a color resource id and is resolved through getColor before use.
        if (options.bgColor != 0) {
            toolbar.setBackgroundColor(getResources().getColor(options.bgColor));
        }
        // Applied after titleId, so when both are set the string wins.
        if (!TextUtils.isEmpty(options.titleString)) {
            TextView textView = (TextView) toolbar.findViewById(R.id.tv_title);
            textView.setText(options.titleString);
        }

        if (!TextUtils.isEmpty(options.titleRightString)) {
            TextView textView = (TextView) toolbar.findViewById(R.id.tv_right);
            textView.setText(options.titleRightString);
        }


        if (options.logoId != 0) {
            toolbar.setLogo(options.logoId);
        }
        // With navigation, the back image uses navigateId and finishes this activity on click;
        // without it, the image is removed from layout with GONE.
        if (options.isNeedNavigate) {
            ImageView imageView = (ImageView) toolbar.findViewById(R.id.img_back);
            imageView.setImageResource(options.navigateId);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        } else {
            ImageView imageView = (ImageView) toolbar.findViewById(R.id.img_back);
            imageView.setVisibility(View.GONE);
        }

        // Installed as the support action bar only after all options are applied.
        setSupportActionBar(toolbar);
    }

    protected Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels only OkHttpUtils requests tagged with this activity instance.
        OkHttpUtils.getInstance().cancelTag(this);//取消网络请求
        dismissProgress();

    }

    @Override
    public String getResString(int id) {
        return getString(id);
    }


    @Override
    public void dismissProgress() {
        if (null != materialDialog) {
            materialDialog.dismiss();
        }
        if (null != horizontalMaterialDialog) {
            horizontalMaterialDialog.dismiss();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * 设置ContentViewId
     *
     * @return
     */
    public abstract int getContentViewId(Bundle bundle);

    public abstract void initView();

    public abstract void initData();

    private DisplayImageOptions options;

    /**
     * 得到ImageLoad的配置文件
     *
     * @return
     */
    public DisplayImageOptions getOptions() {
        // Built lazily on first use and cached for the life of this activity.
        if (null == options) {
            options = new DisplayImageOptions.Builder()
                    .showImageOnLoading(R.mipmap.ic_launcher)
                    .showImageForEmptyUri(R.mipmap.ic_launcher)
                    .showImageOnFail(R.mipmap.ic_launcher)
                    .cacheInMemory(true)
                    .cacheOnDisc(true)
                    .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .considerExifParams(true)
                    .delayBeforeLoading(0)
                    .resetViewBeforeLoading(true)
                    .build();
        }
        return options;
    }

    /**
     * ImageLoader的封装
     *
     * @param uri
     * @param imageView
     */

    protected void disPlayImage(String uri, ImageView imageView

    ) {
        // A new AnimateFirstDisplayListener is passed on each call.
        ImageLoader.getInstance().displayImage(uri, imageView, getOptions(), new AnimateFirstDisplayListener()

        );
    }

    protected void disPlayImageSize(String uri, ImageView imageView, ImageSize imageSize

    ) {
        // Wrapping the view in ImageViewAware allows an explicit target imageSize; the trailing
        // null is the progress listener.
        ImageLoader.getInstance().displayImage(uri, new ImageViewAware(imageView), getOptions(), imageSize, new AnimateFirstDisplayListener(), null

        );
    }


}
