/*
 * Runs a 60-second countdown on a TextView. start posts the first message. Each handled message
 * decrements time, shows the remaining seconds with the view disabled, and schedules the next tick
 * one second later. At zero the count resets to 60, the getVerCode string returns and the view is
 * re-enabled.
 */
package com.braritia.highSpeedMobile.common;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import com.braritia.highSpeedMobile.R;

public class TimeHandler {

    private final int MAX_TIME = 60;  // 最大时间
    private int time = MAX_TIME;  // 初始/当前 时间
    private final int GO_ON = 1; // 继续倒计时
    private TextView tvGetCode;
    private Context context;

    public TimeHandler(Context context, TextView tvGetCode) {
        this.tvGetCode = tvGetCode;
        this.context = context;
    }

    /**
     * Built with the constructing thread's looper, so a TimeHandler must be created on a thread
     * that has one, normally the main thread.
     */
    private Handler timeHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case GO_ON:    // 继续倒计时
                    // The first tick runs immediately, so "59s" shows at once and the reset comes
                    // 59 seconds after start.
                    --time;
                    if (time > 0) {
                        sendEmptyMessageDelayed(GO_ON, 1000);
                        tvGetCode.setText(time + "s");
                        tvGetCode.setEnabled(false);
                    } else {
                        time = MAX_TIME;
                        tvGetCode.setText(context.getResources().getString(
                                R.string.getVerCode));
                        tvGetCode.setEnabled(true);
                    }
                    break;
            }
        }

    };

    public void start() {
        timeHandler.sendEmptyMessage(GO_ON);
    }

    /**
     * Leaves time, text and enabled state unchanged, so a later start resumes from the current
     * count, not from 60.
     */
    public void stop() {
        timeHandler.removeMessages(GO_ON);
    }
}
