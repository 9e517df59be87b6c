/*
 * Connects FeedbackActivity's annotated fields and its onViewClicked handler to views in the
 * layout. The constructor finds each required view by id and assigns it to the activity. It gives
 * the back and submit buttons listeners that forward to onViewClicked. unbind reverses all of this
 * and can run only once.
 */
package com.example.maidumall.customerService.controller;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.maidumall.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
    private FeedbackActivity target;

    /**
     * The two clickable views are kept so unbind can detach their listeners.
     */
    private View feedbackBackView;
    private View feedbackSubmitView;

    public FeedbackActivity_ViewBinding(FeedbackActivity target) {
        // With no explicit root, lookups search the whole window through its decor view.
        this(target, target.getWindow().getDecorView());
    }

    public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
        this.target = target;

        View view;
        target.feedbackTextNum = Utils.findRequiredViewAsType(source, R.id.feedback_text_num, "field 'feedbackTextNum'", TextView.class);
        target.feedbackEdit = Utils.findRequiredViewAsType(source, R.id.feedback_edit, "field 'feedbackEdit'", EditText.class);
        target.feedbackPictureNum = Utils.findRequiredViewAsType(source, R.id.feedback_picture_num, "field 'feedbackPictureNum'", TextView.class);
        target.feedbackRec = Utils.findRequiredViewAsType(source, R.id.feedback_rec, "field 'feedbackRec'", RecyclerView.class);
        target.feedbackTel = Utils.findRequiredViewAsType(source, R.id.feedback_tel, "field 'feedbackTel'", EditText.class);
        view = Utils.findRequiredView(source, R.id.feedback_back, "method 'onViewClicked'");
        feedbackBackView = view;
        // The debouncing listener filters repeated clicks before forwarding to the activity,
        // adding to the activity's own rapid-click check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.feedback_submit, "method 'onViewClicked'");
        feedbackSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        FeedbackActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind hit the check above and throw.
        this.target = null;

        target.feedbackTextNum = null;
        target.feedbackEdit = null;
        target.feedbackPictureNum = null;
        target.feedbackRec = null;
        target.feedbackTel = null;

        // Removing the listeners drops the views' references to the activity.
        feedbackBackView.setOnClickListener(null);
        feedbackBackView = null;
        feedbackSubmitView.setOnClickListener(null);
        feedbackSubmitView = null;
    }
}
