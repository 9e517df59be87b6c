/*
 * Collects a feedback message, an optional phone number and up to three pictures, then posts them
 * together. Pictures chosen in the picker come back through onActivityResult and are turned into
 * files. postHandler then uploads them one at a time. Each success appends the picked media to
 * selectList and the returned string to imgUrl, so the two lists grow and shrink in step. The
 * uploading flag keeps the picker closed while that chain runs and is cleared when the batch ends
 * or any upload fails. submit joins imgUrl with commas and sends it with the text, and a
 * successful status closes the screen.
 */
package com.example.maidumall.customerService.controller;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.example.maidumall.R;
import com.example.maidumall.base.BaseActivity;
import com.example.maidumall.common.util.GlideEngine;
import com.example.maidumall.common.util.LogUtils;
import com.example.maidumall.common.util.OnClickUtil;
import com.example.maidumall.common.util.ToastUtil;
import com.example.maidumall.customerService.model.FeedbackImgAdapter;
import com.example.maidumall.remark.model.UpLoadImgBean;
import com.example.maidumall.utils.OkGoCallBack;
import com.example.maidumall.view.CurrencyBean;
import com.google.common.base.Joiner;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FeedbackActivity extends BaseActivity {

    @BindView(R.id.feedback_text_num)
    TextView feedbackTextNum;
    @BindView(R.id.feedback_edit)
    EditText feedbackEdit;
    @BindView(R.id.feedback_picture_num)
    TextView feedbackPictureNum;
    @BindView(R.id.feedback_rec)
    RecyclerView feedbackRec;
    @BindView(R.id.feedback_tel)
    EditText feedbackTel;
    FeedbackImgAdapter feedbackImgAdapter;
    /**
     * Only media whose upload succeeded end up here; the adapter shows this list, preview indexes
     * into it, and its size narrows how many more the picker may return.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Hard cap on pictures, shared by the adapter and the picker limit.
     */
    final int maxSelectNum = 3;
    /**
     * Last picker result; the upload chain reads it by upLoadNum, so it must keep the same order
     * as imgList.
     */
    List<LocalMedia> imagesCallback;
    /**
     * Files built from imagesCallback, one per picked item, in the same order.
     */
    List<File> imgList;
    /**
     * Index of the next file to upload in the current batch; reset to 0 when a batch starts.
     */
    int upLoadNum=0;
    /**
     * True while a batch is being uploaded; the picker stays closed until the chain ends.
     */
    boolean uploading=false;
    /**
     * Strings returned by the upload endpoint, one per entry of selectList at the same index; its
     * size drives the "n/3" label.
     */
    List<String> imgUrl=new ArrayList<>();

    @Override
    public int bindLayout() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initWidget dereferences the @BindView fields, so they must already be bound when it
        // runs.
        initWidget();

        // Panning keeps the focused input visible by shifting the window instead of resizing the
        // layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    private void initWidget(){
        feedbackEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the current length against 200, e.g. 15 typed characters give "15/200".
                feedbackTextNum.setText(editable.toString().length()+"/200");
            }
        });

        FeedbackImgAdapter feedbackImgAdapter = new FeedbackImgAdapter(this, onAddPicClickListener, maxSelectNum);
        // Kept in the field so the upload callbacks can refresh the list after each success.
        this.feedbackImgAdapter = feedbackImgAdapter;
        feedbackRec.setAdapter(feedbackImgAdapter);
        feedbackRec.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));

        feedbackImgAdapter.setOnItemClickListener(new FeedbackImgAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // position comes from the adapter, whose list is selectList, so the same index
                // picks the tapped media; an empty list does nothing.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    String pictureType = media.getMimeType();
                    // The library maps the MIME string to a media-type code; any code other than
                    // the two handled cases is ignored.
                    int mediaType = PictureMimeType.getMimeType(pictureType);
                    switch (mediaType) {
                        case 1:
                            // 预览图片
                            PictureSelector.create(FeedbackActivity.this).themeStyle(R.style.picture_default_style).isNotPreviewDownload(true)
                                    .loadImageEngine(GlideEngine.createGlideEngine()).openExternalPreview(position, selectList);
                            break;
                        case 2:
                            // 预览视频
                            PictureSelector.create(FeedbackActivity.this).externalPictureVideo(media.getPath());
                            break;
                    }
                }
            }
        });

        feedbackImgAdapter.setOnDeleteClickListener(new FeedbackImgAdapter.OnDeleteClickListener() {
            @Override
            public void onClick(View v, int position) {
                // Removing the same index from both lists keeps them aligned, so submit sends only
                // the URLs of the pictures still shown; with three pictures, one delete sets the
                // label to "2/3".
                selectList.remove(position);
                imgUrl.remove(position);
                feedbackImgAdapter.notifyItemRemoved(position);
                feedbackPictureNum.setText(imgUrl.size()+"/3");
            }
        });
    }

    private void submit(){
        // Only the message is required; an empty message shows a toast and sends nothing, while an
        // empty phone field is sent as is.
        if (feedbackEdit.length()>0) {
            OkGo.<String>post("https://app.mall.example/api/v1/leave_messages/store")
                    .params("message", feedbackEdit.getText().toString())
                    .params("phone", feedbackTel.getText().toString())
                    .params("images", Joiner.on(",").join(imgUrl))
                    .execute(new OkGoCallBack() {
                        @Override
                        public void onNesSuccess(Response<String> response) {
                            LogUtils.d("意见反馈", response.body());
                            CurrencyBean currencyBean = JSON.parseObject(response.body(), CurrencyBean.class);
                            // The body is parsed as CurrencyBean; a true status closes the screen,
                            // otherwise the server's message is shown and the form stays open.
                            if (currencyBean.isStatus()) {
                                FeedbackActivity.this.finish();
                                ToastUtil.showShortToast("提交成功");
                            } else {
                                ToastUtil.showShortToast(currencyBean.getMsg());
                            }
                        }
                    });
        }else {
            ToastUtil.showShortToast("反馈内容不能为空");
        }
    }

    /**
     * The adapter's add-picture tap opens the picker through this method reference.
     */
    private FeedbackImgAdapter.onAddPicClickListener onAddPicClickListener = this::showAlbum;

    // 将手机相册呼叫出来
    private void showAlbum() {
        // Blocks a second batch while one is still uploading, so upLoadNum, imgList and
        // imagesCallback are not replaced mid-chain.
        if (uploading) {
            ToastUtil.showShortToast("图片上传中，请稍候");
            return;
        }
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                .maxSelectNum(maxSelectNum-selectList.size())// 最大图片选择数量
                .minSelectNum(0)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                .previewImage(true)// 是否可预览图片
                .isWithVideoImage(true)// 图片和视频是否可以同选
                .isCamera(true)// 是否开启拍照功能
                .isZoomAnim(true)// 是否开启图片缩放动画
                .isOriginalImageControl(true)// 是否显示原图按钮
                .compress(true)//是否压缩
                .isMaxSelectEnabledMask(true)// 选择数到了时，是否开启图片蒙层效果
                .isAutomaticTitleRecyclerTop(true)// 再次点击标题，如列表在第N个item时，是否自动回到顶部
                .minimumCompressSize(1024)// 小于1024kb的图片不压缩
                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .withAspectRatio(1, 1)// 裁剪比例
                .previewEggs(true)
                .rotateEnabled(false)// 裁剪是否可旋转图片
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .isWeChatStyle(true)// 是否开启微信图片选择风格
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 结果回调
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // Stored in the field because the upload chain reads it later, one index per
                    // message.
                    imagesCallback = PictureSelector.obtainMultipleResult(data);
                    showSelectPic(imagesCallback);
                    break;
            }
        }
    }

    // 将返回的相册信息呈现出来
    private void showSelectPic(List<LocalMedia> results) {
        // A fresh list per batch, so files from an earlier batch are never re-sent.
        imgList = new ArrayList<>();
        String pathNew = "";
        for (int i = 0; i < results.size(); i++) {
            // Android Q 及以上使用沙盒路径
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                pathNew = results.get(i).getAndroidQToPath();
            } else {
                pathNew = results.get(i).getPath();
            }
            imgList.add(new File(pathNew));
        }

        // Resetting the index and raising the flag before queuing the first message starts the
        // chain at file 0; the first upload begins after this callback returns.
        upLoadNum=0;
        uploading=true;
        postHandler.sendEmptyMessage(1);
    }

    // 逐张上传图片，每张成功后再上传下一张
    private Handler postHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // When upLoadNum reaches the file count the batch is finished and the picker
                    // is released.
                    if (upLoadNum < imgList.size()) {
                        // Sends the file at the current index as the "file" parameter; the next
                        // upload is queued only from the success branch, so at most one request is
                        // in flight.
                        OkGo.<String>post("https://app.mall.example/api/v1/upload").params("file", imgList.get(upLoadNum)).execute(new OkGoCallBack() {
                            @Override
                            public void onNesSuccess(Response<String> response) {
                                UpLoadImgBean bean = JSON.parseObject(response.body(), UpLoadImgBean.class);
                                if (bean.isStatus()) {
                                    // The media at the same index as the uploaded file is added,
                                    // so only pictures that reached the server are listed.
                                    selectList.add(imagesCallback.get(upLoadNum));
                                    feedbackImgAdapter.setList(selectList);
                                    feedbackImgAdapter.notifyDataSetChanged();
                                    // Bumping the index before queuing the next message makes the
                                    // next run pick the following file; the returned URL is
                                    // appended within this same call.
                                    upLoadNum++;
                                    postHandler.sendEmptyMessage(1);
                                    imgUrl.add(bean.getData());
                                    feedbackPictureNum.setText(imgUrl.size()+"/3");
                                } else {
                                    // A rejected upload ends the chain, so the rest of the batch
                                    // is skipped and earlier successes stay, e.g. picking three
                                    // and failing on the second leaves the label at "1/3".
                                    ToastUtil.showShortToast("上传失败，请重试");
                                    uploading=false;
                                }
                            }

                            @Override
                            public void onError(Response<String> response) {
                                super.onError(response);
                                // A network failure also ends the chain and reopens the picker.
                                uploading=false;
                            }

                            @Override
                            protected void onNesError(int code) {
                                super.onNesError(code);
                                // An error code reported by the callback ends the chain the same
                                // way.
                                uploading=false;
                            }
                        });
                    } else {
                        uploading=false;
                    }
                    break;
            }
        }
    };

    /**
     * Back and submit share this handler, which first drops clicks that come too soon after the
     * last one.
     */
    @OnClick({R.id.feedback_back, R.id.feedback_submit})
    public void onViewClicked(View view) {
        // 防止快速点击
        if (OnClickUtil.isTooFast()) {
            return;
        }
        switch (view.getId()) {
            case R.id.feedback_back:
                // Leaves without sending anything.
                finish();
                break;
            case R.id.feedback_submit:
                // Validates the message and posts the form.
                submit();
                break;
        }
    }
}
