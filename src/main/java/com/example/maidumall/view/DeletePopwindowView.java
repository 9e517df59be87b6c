/*
 * Shows a small two-button popup centred on a long-pressed list item and reports that item's
 * position to separate left and right listeners. pop stores the position before showing, and both
 * button handlers read that field when clicked, so one popup can be reused across items. The
 * buttons do not dismiss the popup; the listeners have to call dismiss.
 */
package com.example.maidumall.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.maidumall.R;

/**
 * 长按条目弹出的左右两个按钮 (如 "移入收藏"/"删除"), 点击回调条目位置
 */
public class DeletePopwindowView extends PopupWindow {

    public interface OnMenuClickListener {
        void onClick(int position);
    }

    private final TextView leftBtn;
    private final TextView rightBtn;
    /**
     * This is set by each pop call and is 0 until the first one.
     */
    private int position;
    private OnMenuClickListener leftListener;
    private OnMenuClickListener rightListener;

    public DeletePopwindowView(Context context) {
        super(LayoutInflater.from(context).inflate(R.layout.pop_delete_view, null),
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // The transparent background, together with the focusable flag and outside touch, lets a
        // tap outside close the popup.
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
        leftBtn = getContentView().findViewById(R.id.pop_delete_left_tv);
        rightBtn = getContentView().findViewById(R.id.pop_delete_right_tv);
        leftBtn.setOnClickListener(v -> {
            if (leftListener != null) {
                leftListener.onClick(position);
            }
        });
        rightBtn.setOnClickListener(v -> {
            if (rightListener != null) {
                rightListener.onClick(position);
            }
        });
    }

    /** 在 anchor 中间弹出, position 为条目位置 */
    public void pop(View anchor, int position) {
        this.position = position;
        View content = getContentView();
        // The content is measured without constraints so its natural size is known before it is
        // shown.
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        // Example: an anchor at x 0 that is 1080 wide, with a 300-wide menu, gives x = 390, which
        // centres the menu; y is centred the same way against the anchor's height.
        int x = location[0] + (anchor.getWidth() - content.getMeasuredWidth()) / 2;
        int y = location[1] + (anchor.getHeight() - content.getMeasuredHeight()) / 2;
        showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
    }

    public void setText(String left, String right) {
        leftBtn.setText(left);
        rightBtn.setText(right);
    }

    /**
     * This exposes the left button so callers can change more than its text, such as its
     * visibility.
     */
    public TextView getLeftBtn() {
        return leftBtn;
    }

    public void setOnLeftClickListener(OnMenuClickListener listener) {
        this.leftListener = listener;
    }

    public void setOnRightClickListener(OnMenuClickListener listener) {
        this.rightListener = listener;
    }
}
