package com.example.maidumall.utils;

import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.TextView;

/**
 * 数字渐变•类
 */
public class NumberAnimation extends Animation {

    private Callback mCallback;

    public interface Callback {
        void onEnd();
    }

    TextView view;

    int from;
    int to;
    int cha;
    boolean isFinish = false;

    public NumberAnimation(TextView view, Callback callback) {
        this.view = view;
        mCallback = callback;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        super.applyTransformation(interpolatedTime, t);
        // isFinish stops further frames once the end value has been shown and onEnd has fired.
        if (interpolatedTime >= 3 || isFinish)
            return;
        MyLogUtils.Log_e("from>>" + from + "  to>" + to);
        // 根据剩余差值决定每一帧的步长
        int z = Math.abs(from - to);
        // Step size follows the remaining gap between from and to: a gap of 800 steps by 150 per frame, 400
        // by 80, 50 by 2, and 10 or less by 1.
        if (z > 700) {
            z = 150;
        } else if (z > 500) {
            z = 100;
        } else if (z > 300) {
            z = 80;
        } else if (z > 100) {
            z = 20;
        } else if (z > 10) {
            z = 2;
        } else {
            z = 1;
        }

        // Frames keep counting while from has not yet reached to; once it reaches or passes to, the exact
        // end value is shown and onEnd fires once.
        if (cha > 0 ? from < to : from > to) {
            if (cha > 0) {
                from += z;
                view.setText(from + " ");
            } else {
                from -= z;
                view.setText(from + " ");
            }

        } else {
            view.setText(to + " ");
            isFinish = true;
            mCallback.onEnd();
        }
    }

    /**
     * The count advances once per frame, not by elapsed time, so the 5 s duration only caps how
     * long frames are delivered.
     */
    public void setNum(int numStart, int numEnd) {
        this.from = numStart;
        this.to = numEnd;
        cha = numEnd - numStart;
        isFinish = false;

        setDuration(5 * 1000);
        view.startAnimation(this);
    }
}
