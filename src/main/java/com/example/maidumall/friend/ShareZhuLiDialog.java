/*
 * Shows a shared red-bag help invitation: the sharer's bounty, avatar and nickname, plus one
 * action button. The button's label, visibility and click type depend on whether a user is logged
 * in and on the help and receive statuses in the data. onCreate finds the views, fills them, then
 * attaches listeners. Clicks are forwarded to the OnClickListener with the data's id, the current
 * type and the nickname. Unexpected status values close the dialog. setHelped switches an open
 * dialog to the finished-help state.
 */
package com.example.maidumall.friend;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.example.maidumall.R;
import com.example.maidumall.common.util.SPUtils;
import com.example.maidumall.mine.model.UserInfoBean;
import com.example.maidumall.redBag.model.RedBagDetailsBean;
import com.example.maidumall.utils.DisplayUtil;
import com.google.android.material.imageview.ShapeableImageView;

public class ShareZhuLiDialog extends Dialog {
  private ImageView share_zhu_li_back_iv;
  private ShapeableImageView share_zhu_li_user_head_iv;
  private TextView share_zhu_li_user_name_tv;
  private TextView userName;
  private TextView share_no_zhuli_tv;
  private TextView helpTv;
  private RedBagDetailsBean.Data data;
  private int type = 0;//助力类型：0、未登录，1、立即助力，2、无需助力，3、需新人助力

  /**
   * The listener is read at click time, so it may be set after the dialog is shown. Without one,
   * the action button does nothing, but the close button still dismisses.
   */
  public void setShareZhuLiListener(OnClickListener shareZhuLiListener) {
    this.shareZhuLiListener = shareZhuLiListener;
  }

    private OnClickListener shareZhuLiListener;
    /**
     * data must not be null: setDataDialog reads its fields before any null check runs.
     */
    public ShareZhuLiDialog(Context context, RedBagDetailsBean.Data data) {
      super(context);
    this.data = data;
  }
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.dialog_new_money_share);
    // Replaces the default window background so that only the areas drawn by the layout are
    // visible.
    getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    // Back presses and outside touches do not close the dialog; only the close button or an
    // explicit dismiss does.
    setCancelable(false);

    share_zhu_li_back_iv = findViewById(R.id.share_zhu_li_back_iv);
    share_zhu_li_user_head_iv = findViewById(R.id.share_zhu_li_user_head_iv);
    share_zhu_li_user_name_tv = findViewById(R.id.share_zhu_li_user_name_tv);
    userName = findViewById(R.id.share_zhuli_user_name);
    share_no_zhuli_tv = findViewById(R.id.share_no_zhuli_tv);
    helpTv = findViewById(R.id.share_go_to_zhu_li_ll_tv);

    // Views are filled before listeners are attached, so type already holds its final value when
    // the first click can arrive.
    setDataDialog();
    initListener();
  }

  //设置布局数据
  private void setDataDialog() {
    share_zhu_li_user_name_tv.setText(Html.fromHtml("刚刚我瓜分到<font color='#FF3333'>"+DisplayUtil.setTxtStr(data.getBounty()+"")+"</font>元\n助力后就能领取了"));
    // Without an avatar URL, the layout's own image stays; the placeholder covers only the time
    // while a URL loads.
    if(ObjectUtils.isNotEmpty(data.getUser_img())){
      Glide.with(getContext()).load(data.getUser_img())
              .placeholder(R.mipmap.red_ms_user_iv).into(share_zhu_li_user_head_iv);
    }
    userName.setText(data.getNickname());

    // Login state comes from the cached user object. A missing object or a false status leaves
    // type at 0 and asks the user to log in.
    UserInfoBean userInfoBean = (UserInfoBean) SPUtils.getObject(getContext(), "UserInfo");
    if (userInfoBean == null || !userInfoBean.isStatus()) {
      type = 0;
      helpTv.setText("登录后助力");
    } else {
      setView();
    }
  }

  /**
   * 设置红包领取情况view
   */
  private void setView() {
    if (data == null) return;
    String helpStatus = data.getHelpStatus();
    // A finished help ("1") is checked before the receive status, so it hides the button whatever
    // is_receive says. type is not changed on this path.
    if (!TextUtils.isEmpty(helpStatus)&&"1".equals(helpStatus)){//助力已结束，无需助力
      helpTv.setVisibility(View.GONE);
      share_no_zhuli_tv.setVisibility(View.VISIBLE);
      return;
    }
    String is_receive = data.getIs_receive();
    if (TextUtils.isEmpty(is_receive)) {//领取状态异常，直接关闭弹窗
      // Posted so that the dismissal runs after the current onCreate and show work finishes,
      // rather than inside it.
      helpTv.post(this::dismiss);
      return;
    }
    if ("1".equals(is_receive)){//已领取，无需助力
      helpTv.setText("已领取，无需继续助力");
      helpTv.setAlpha(0.5f);
    }else if ("0".equals(is_receive)){//未领取
      setHelpStatusView();
    }else {//状态异常，直接关闭弹窗
      helpTv.post(this::dismiss);
    }
  }

  /**
   * 设置助力状态
   */
  private void setHelpStatusView() {
    // Reached only when is_receive is "0". It maps helpStatus to type: empty or "0" gives 1, "1"
    // gives 2 and "2" gives 3; any other value closes the dialog.
    String helpStatus = data.getHelpStatus();
    if (TextUtils.isEmpty(helpStatus)){//没有助力状态，按需要助力处理
      helpTv.setText("立即助力");
      type = 1;
      return;
    }
    if (TextUtils.isEmpty(helpStatus) || "0".equals(helpStatus)) {//助力未满，需要助力
      type = 1;
      helpTv.setText("立即助力");
    } else if ("1".equals(helpStatus)) {//助力已结束，无需助力
      type = 2;
      helpTv.setVisibility(View.GONE);
      share_no_zhuli_tv.setVisibility(View.VISIBLE);
    } else if ("2".equals(helpStatus)) {//需新人助力
      helpTv.setText("抱歉，需新人助力");
      helpTv.setAlpha(0.5f);
      type = 3;
    }else {//状态异常，直接关闭弹窗
      helpTv.post(this::dismiss);
    }
  }

  /**
   * 助力完成后，更新弹窗上的文字以及点击类型
   */
  public void setHelped() {
    // Puts the dialog in the same state as helpStatus "1", and type becomes 2 in case the button
    // is clicked again.
    share_no_zhuli_tv.setVisibility(View.VISIBLE);
    helpTv.setVisibility(View.GONE);
    type = 2;
  }

  private void initListener() {
    helpTv.setOnClickListener(v -> {
      if (shareZhuLiListener == null) return;
      Log.e("shuju","------data.getId():"+data.getId()+" //name:"+data.getNickname()+" //type:"+type);
      // The caller decides what to do from type; for example, type 0 means no logged-in user, and
      // 3 means only new users may help.
      shareZhuLiListener.ShareToZhuli(data.getId(),type,data.getNickname());
    });
    share_zhu_li_back_iv.setOnClickListener(v -> {
      //点击关闭按钮，通知监听并关闭弹窗
      if (shareZhuLiListener != null) {
        // The listener is told before the dialog closes.
        shareZhuLiListener.DisMissShareDialog();
      }
      dismiss();
    });
  }

  public interface OnClickListener {
    void ShareToZhuli(int id, int type, String name);//助力
    void DisMissShareDialog();//X
  }
}
