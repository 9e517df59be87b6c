/*
 * Shows a bottom share sheet for one link. setSharePop first builds a UMWeb from the url, title,
 * description and thumbnail. It then shows a popup with WeChat-friend, WeChat-moments and cancel
 * buttons. Each share button starts a ShareAction for its platform with that UMWeb and closes the
 * sheet. Share results go to the UMShareListener given by the caller.
 */
package com.example.maidumall.goods.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;

import com.example.maidumall.R;
import com.example.maidumall.view.CommonPopWindow;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * 分享弹窗: 把链接分享到微信好友或朋友圈
 */
public class SharePop {
    private final Activity activity;

    public SharePop(Activity activity) {
        this.activity = activity;
    }

    public void setSharePop(View view, String url, String title, String description, UMImage image, UMShareListener listener) {
        // Built once before the popup so both share buttons send the same content.
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        web.setDescription(description);
        web.setThumb(image);
        CommonPopWindow.Builder builder = CommonPopWindow.newBuilder();
        builder.setView(R.layout.pop_share)
                .setAnimationStyle(R.style.AnimUp)
                .setBackgroundDrawable(new ColorDrawable(0))
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setViewOnClickListener((popupWindow, v, layoutResId) -> {
                    v.findViewById(R.id.share_wechat).setOnClickListener(v1 -> {
                        share(SHARE_MEDIA.WEIXIN, web, listener);
                        // The sheet closes right after the share starts, without waiting for the
                        // listener's result.
                        builder.onDismiss();
                    });
                    v.findViewById(R.id.share_circle).setOnClickListener(v1 -> {
                        share(SHARE_MEDIA.WEIXIN_CIRCLE, web, listener);
                        builder.onDismiss();
                    });
                    v.findViewById(R.id.share_cancel).setOnClickListener(v1 -> builder.onDismiss());
                })
                .setBackgroundDarkEnable(true)
                .setBackgroundAlpha(0.7f)
                .build(activity)
                .showAsBottom(view);
    }

    private void share(SHARE_MEDIA platform, UMWeb web, UMShareListener listener) {
        // A new ShareAction is made per tap, bound to this activity, with the chosen platform, the
        // web media and the caller's callback.
        new ShareAction(activity).setPlatform(platform).withMedia(web).setCallback(listener).share();
    }
}
