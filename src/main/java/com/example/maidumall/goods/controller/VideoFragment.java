/*
 * Plays a single video inside a fragment, built from a video URL, an optional cover image URL and
 * a flag that chooses between a close button and a fullscreen button. newInstance packs these
 * values into the fragment arguments, and initView reads them back and binds the views. initData
 * loads a poster frame, sets up the CustomJzvd player and starts playback at once, and initEvent
 * wires the close and play controls. setUserVisibleHint pauses playback on every visibility change
 * once the player exists, and onDestroy releases every Jzvd player.
 */
package com.example.maidumall.goods.controller;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import cn.jzvd.JZUtils;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.maidumall.R;
import com.example.maidumall.base.BaseFragment;
import com.example.maidumall.remark.CustomJzvd;
import com.example.maidumall.utils.MyLogUtils;

/**
 * 视频Fragment
 */
public class VideoFragment extends BaseFragment {
    private CustomJzvd videoPlayer;
    private String url;
    private String imageUrl;
    private ImageView imgBack;
    private ImageView fullscreen;
    private ImageView videoIv;//第一帧图片
    private ImageView videoPlayIv;//播放按钮
    private ImageView banner_title_iv;//顶部文字

    private boolean isCloseBtn; //是否显示返回按钮


    /**
     * The three keys written here must match the ones read back in initView. Keeping the values in
     * arguments rather than in fields lets them come back when the fragment is recreated.
     */
    public static VideoFragment newInstance(String url, String imageUrl, boolean isCloseBtn) {
        VideoFragment bannerFragment = new VideoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("video", url);
        bundle.putString("imageUrl", imageUrl);
        bundle.putBoolean("isCloseBtn", isCloseBtn);
        bannerFragment.setArguments(bundle);
        return bannerFragment;
    }

    @Override
    protected int getContentViewId() {
        MyLogUtils.Log_e("VideoFragment页面");
        return R.layout.fragment_video;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        videoPlayer = (CustomJzvd) view.findViewById(R.id.video_player);
        // getArguments() is used without a null check, so the fragment has to be created through
        // newInstance.
        url = getArguments().getString("video");
        imageUrl = getArguments().getString("imageUrl");
        isCloseBtn = getArguments().getBoolean("isCloseBtn");
        imgBack = (ImageView) view.findViewById(R.id.back_btn);
        fullscreen = (ImageView) view.findViewById(R.id.fullscreen);
        videoIv = (ImageView) view.findViewById(R.id.video_iv);
        videoPlayIv = (ImageView) view.findViewById(R.id.video_play_iv);
        banner_title_iv = (ImageView) view.findViewById(R.id.banner_title_iv);
        //文字全部隐藏
        banner_title_iv.setVisibility(View.GONE);

        // Exactly one of the two buttons is shown: true shows only back, and false shows only
        // fullscreen.
        imgBack.setVisibility(isCloseBtn ? View.VISIBLE : View.GONE);
        fullscreen.setVisibility(isCloseBtn ? View.GONE : View.VISIBLE);

        // ObjectUtils.isNotEmpty skips both null and "", so Glide is only asked to load a real
        // value; initData hides this cover again.
        if (ObjectUtils.isNotEmpty(imageUrl)) {
            Glide.with(this).load(imageUrl).into(videoIv);
        }


    }

    /**
     * Needs initView to have run first, because it uses videoPlayer, url and videoIv.
     */
    @Override
    protected void initData() {
        super.initData();
        Jzvd.setVideoImageDisplayType(0);
        //设置第一帧
        loadCover(videoPlayer.posterImageView, url, getContext());
        // These are static fields on Jzvd, so the portrait setting applies to every player in the
        // process, not just this one.
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        videoPlayer.setUp(url, "");
        // The static cover and the play icon are hidden because playback starts right away below.
        videoIv.setVisibility(View.GONE);
        videoPlayIv.setVisibility(View.GONE);
        videoPlayer.resetProgressAndTime();
        videoPlayer.startVideo();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before initView has run, while videoPlayer is still null.
        if (videoPlayer == null) return;
        if (isVisibleToUser) {
            hideTopImg(true);
        }
        //滑动页面暂停视频
        if (videoPlayer != null) {
            // Playback is paused on every visibility change, including becoming visible. Any
            // exception from pause is swallowed so that onStatePause still updates the player UI.
            if (videoPlayer.mediaInterface != null) {
                try {
                    videoPlayer.mediaInterface.pause();
                } catch (Exception e) {

                }
            }
            videoPlayer.onStatePause();
        }
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        //关闭按钮
        imgBack.setOnClickListener(v -> {
            if (getActivity() != null) {
                getActivity().finish();
            }
        });
        //点击播放按钮
        videoPlayer.startButton.setOnClickListener(v -> {
            // With no data source, an empty URL map or no current URL, the tap only shows a toast.
            if (videoPlayer.jzDataSource == null || videoPlayer.jzDataSource.urlsMap.isEmpty() || videoPlayer.jzDataSource.getCurrentUrl() == null) {
                Toast.makeText(getContext(), getResources().getString(R.string.no_url), Toast.LENGTH_SHORT).show();
                return;
            }
            hideTopImg(false);
            // Branches on the player state: 0 starts, 5 pauses, 6 resumes and 7 restarts playback,
            // and any other state does nothing.
            if (videoPlayer.state == 0) {
                String url = videoPlayer.jzDataSource.getCurrentUrl().toString();
                // Local paths (starting with "file" or "/") and Wi-Fi connections play at once, as
                // does any case where WIFI_TIP_DIALOG_SHOWED is already set. Otherwise the
                // mobile-data dialog is shown first.
                if (url.startsWith("file") || url.startsWith("/") ||
                        JZUtils.isWifiConnected(getContext()) ||
                        CustomJzvd.WIFI_TIP_DIALOG_SHOWED) {
                    videoPlayer.startVideo();//正常播放
                } else {
                    //非WiFi网络提示
                    videoPlayer.showWifiDialog();
                }
            } else if (videoPlayer.state == 5) {
                //暂停视频
                if (videoPlayer != null) {
                    if (videoPlayer.mediaInterface != null) {
                        try {
                            videoPlayer.mediaInterface.pause();
                        } catch (Exception e) {

                        }
                    }
                    videoPlayer.onStatePause();
                }
            } else if (videoPlayer.state == 6) {
                //继续播放
                videoPlayer.mediaInterface.start();
                videoPlayer.onStatePlaying();
            } else if (videoPlayer.state == 7) {
                //重新播放
                videoPlayer.startVideo();
            }
        });


    }

    private void hideTopImg(boolean isHide) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This is a static call, so it releases all Jzvd players, not only this fragment's.
        JzvdStd.releaseAllVideos();
    }

    //第一帧设置
    public void loadCover(ImageView imageView, String url, Context context) {
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // frame() takes microseconds, so 1000 * 3000 = 3,000,000 µs selects the frame at the
        // 3-second mark. Glide then centre-crops that frame to the view.
        Glide.with(context)
                .load(url)
                .apply(new RequestOptions()
                                .frame(1000 * 3000)
                                .centerCrop())
                .into(imageView);
    }


}
