/*
 * Shows the details of one red bag: a vertical list of split entries, a count of participants and
 * a horizontal row of helper avatars. The data comes either ready-made from a serialized bean in
 * the intent, together with a position for the details adapter, or from a network request keyed by
 * the red bag code. A share button sends the code through the system chooser, and a separate
 * button opens an explanatory dialog. Both paths end in showDetails, which builds fresh adapters
 * each time.
 */
package com.example.maidumall.redBag.controller;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.example.maidumall.R;
import com.example.maidumall.base.BaseActivity;
import com.example.maidumall.common.util.LogUtils;
import com.example.maidumall.common.util.ToastUtil;
import com.example.maidumall.redBag.model.HelpListAdapter;
import com.example.maidumall.redBag.model.NewRedBagsDetailsAdapter;
import com.example.maidumall.redBag.model.RedBagListBean;
import com.example.maidumall.utils.OkGoCallBack;
import com.example.maidumall.utils.XianeDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;

/**
 * 红包详情: 瓜分明细、助力用户头像，可分享邀请好友助力。
 * 传入 RedBagCode (红包码)、TurnId、isOpenRed (刚抽中)；或随红包码直接传入 OrderLookRedBag 与 LookRedPosition
 */
public class RedBagDetailsActivity extends BaseActivity {

    private RecyclerView detailsRec;
    private RecyclerView helpRec;
    private TextView countTv;
    private String redBagCode;

    @Override
    public int bindLayout() {
        return R.layout.activity_red_bag_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        redBagCode = getIntent().getStringExtra("RedBagCode");
        // Defaults to 0 when the extra is absent; it is used only for the log line.
        int turnId = getIntent().getIntExtra("TurnId", 0);
        LogUtils.d("红包详情", redBagCode + " / " + turnId);
        TextView title = findViewById(R.id.red_details_title_tv);
        // Without the isOpenRed extra, the flag defaults to false and the regular details title is
        // shown.
        title.setText(getIntent().getBooleanExtra("isOpenRed", false) ? "恭喜获得红包" : "红包详情");
        countTv = findViewById(R.id.red_details_count_tv);
        detailsRec = findViewById(R.id.red_details_rec);
        detailsRec.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        helpRec = findViewById(R.id.red_details_help_rec);
        helpRec.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        findViewById(R.id.red_details_back_iv).setOnClickListener(v -> finish());
        findViewById(R.id.red_details_xiane_tv).setOnClickListener(v ->
                new XianeDialog(this, "瓜分金额超出信用分限额的部分不予发放，实际到账以明细为准").show());
        findViewById(R.id.red_details_share_tv).setOnClickListener(v -> share(this, redBagCode));

        // A bean passed in the intent takes precedence and no request is made. The position
        // defaults to -1 when its extra is missing.
        RedBagListBean lookRedBag = (RedBagListBean) getIntent().getSerializableExtra("OrderLookRedBag");
        if (lookRedBag != null) {
            showDetails(lookRedBag, getIntent().getIntExtra("LookRedPosition", -1));
        } else {
            getDetails();
        }
    }

    private void getDetails() {
        // With no code there is nothing to request, so the lists stay empty and no loading
        // indicator appears.
        if (redBagCode == null) {
            return;
        }
        // Both callbacks hide the indicator, so it is cleared on success and on error alike.
        showLoading();
        OkGo.<String>post("https://app.mall.example/api/v1/redbags/list")
                .params("code", redBagCode)
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        hideLoading();
                        RedBagListBean redBagListBean = JSON.parseObject(response.body(), RedBagListBean.class);
                        // Details are shown only when the status is true and data is present;
                        // otherwise the server's message is shown as a toast.
                        if (redBagListBean.isStatus() && redBagListBean.getData() != null) {
                            // Fetched data has no preselected entry, so -1 is passed as the
                            // position.
                            showDetails(redBagListBean, -1);
                        } else {
                            ToastUtil.showShortToast(redBagListBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        hideLoading();
                    }
                });
    }

    private void showDetails(RedBagListBean bean, int lookPosition) {
        RedBagListBean.DataBean data = bean.getData();
        // A missing list is replaced with an empty one, so the count reads zero and the adapter
        // always receives a non-null list.
        if (data.getList() == null) {
            data.setList(new ArrayList<>());
        }
        // The count is the number of entries in the list; for example, three entries put 3 into
        // the text.
        countTv.setText("共" + data.getList().size() + "人瓜分");
        detailsRec.setAdapter(new NewRedBagsDetailsAdapter(this, data.getList(), lookPosition));
        // Without helper images, the avatar row gets no adapter and shows nothing.
        if (data.getHelp_imgs() != null) {
            helpRec.setAdapter(new HelpListAdapter(this, data.getHelp_imgs()));
        }
    }

    /**
     * 分享红包码，邀请好友助力
     */
    public static void share(Activity activity, String redBagCode) {
        // ACTION_SEND with the text/plain type lets any app that accepts plain text receive the
        // message. createChooser always shows the picker with the given title instead of reusing a
        // remembered default.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, "我在商城瓜分到一个红包，快来帮我助力！红包码：" + redBagCode);
        activity.startActivity(Intent.createChooser(intent, "邀请好友助力"));
    }
}
