/*
 * Mutable toolbar settings: the public fields start with no title id, background color or logo,
 * and with a back navigation icon.
 */
package com.evnetix.core.common;

import com.evnetix.core.R;

/**
 * What BaseActivity.setToolBar puts on the toolbar.
 */
public class ToolBarOptions {

    public int titleId = 0;
    public String titleString;
    public String titleRightString;
    public int bgColor = 0;
    public int logoId = 0;
    public boolean isNeedNavigate = true;
    public int navigateId = R.mipmap.ic_back;

    public ToolBarOptions() {
    }

    public ToolBarOptions(String titleString) {
        this.titleString = titleString;
    }
}
