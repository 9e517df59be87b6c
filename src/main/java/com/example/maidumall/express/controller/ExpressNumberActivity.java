/*
 * Collects return-shipment details for an after-sale order. The order and goods area is filled
 * from Intent extras, the carrier is picked from a fixed list in a dialog, and the tracking number
 * is typed in. Submit requires both values, posts them with the orderId extra, and on success
 * returns them to the caller as RESULT_OK data and closes. Until then the caller gets no data.
 */
package com.example.maidumall.express.controller;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.maidumall.R;
import com.example.maidumall.base.BaseActivity;
import com.example.maidumall.common.util.ToastUtil;
import com.example.maidumall.utils.OkGoCallBack;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

/*
 * 填写退货物流: 显示售后单与商品, 选快递公司、填单号后提交到订单 orderId 的退款
 */
public class ExpressNumberActivity extends BaseActivity {
    /**
     * These names are both shown in the picker and sent as they are. Submit reads the chosen
     * name's text back, not an index.
     */
    private static final String[] COMPANIES = {"顺丰速运", "圆通速递", "中通快递", "韵达快递", "申通快递", "EMS"};
    @BindView(R.id.express_number_chose_company)
    TextView expressNumberChoseCompany;
    @BindView(R.id.express_number_edit_number)
    EditText expressNumberEditNumber;
    @BindView(R.id.express_number_after_number)
    TextView expressNumberAfterNumber;
    @BindView(R.id.express_number_apply_time)
    TextView expressNumberApplyTime;
    @BindView(R.id.express_number_goods_img)
    ImageView expressNumberGoodsImg;
    @BindView(R.id.express_number_goods_name)
    TextView expressNumberGoodsName;
    @BindView(R.id.express_number_goods_attr)
    TextView expressNumberGoodsAttr;
    @BindView(R.id.express_number_goods_num)
    TextView expressNumberGoodsNum;
    @BindView(R.id.express_number_back)
    ImageView expressNumberBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Each text comes from the extra of the same name.
        expressNumberAfterNumber.setText(intent.getStringExtra("after_number"));
        expressNumberApplyTime.setText(intent.getStringExtra("apply_time"));
        expressNumberGoodsName.setText(intent.getStringExtra("goods_name"));
        expressNumberGoodsAttr.setText(intent.getStringExtra("goods_attr"));
        // The quantity defaults to 1 when the extra is absent, so it shows as x1.
        expressNumberGoodsNum.setText("x" + intent.getIntExtra("goods_num", 1));
        // The Glide request is tied to this activity, so it stops when the activity is destroyed.
        Glide.with(this).load(intent.getStringExtra("goods_img")).into(expressNumberGoodsImg);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_express_number;
    }

    @OnClick({R.id.express_number_chose_company, R.id.express_number_back, R.id.express_number_btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.express_number_back:
                finish();
                break;
            case R.id.express_number_chose_company:
                new AlertDialog.Builder(this)
                        .setTitle("快递公司")
                        .setItems(COMPANIES, (dialog, which) -> expressNumberChoseCompany.setText(COMPANIES[which]))
                        .show();
                break;
            case R.id.express_number_btn_submit:
                // The carrier is read from the view's text, and empty text is taken to mean none
                // was picked.
                String company = expressNumberChoseCompany.getText().toString();
                // Trimmed, so a number made only of spaces counts as empty.
                String number = expressNumberEditNumber.getText().toString().trim();
                if (TextUtils.isEmpty(company)) {
                    ToastUtil.showShortToast("请选择快递公司");
                    return;
                }
                if (TextUtils.isEmpty(number)) {
                    ToastUtil.showShortToast("请填写快递单号");
                    return;
                }
                OkGo.<String>post("https://app.shop.example/api/v1/order/refund_express")
                        .params("order_id", getIntent().getIntExtra("orderId", 0))
                        .params("company", company)
                        .params("number", number)
                        .execute(new OkGoCallBack() {
                            @Override
                            public void onNesSuccess(Response<String> response) {
                                ToastUtil.showShortToast("提交成功");
                                // The caller receives the same carrier and number that were sent,
                                // under expressCompany and expressNumber.
                                Intent data = new Intent();
                                data.putExtra("expressCompany", company);
                                data.putExtra("expressNumber", number);
                                // The result is set only after the server reports success. Leaving
                                // earlier keeps the default RESULT_CANCELED.
                                setResult(RESULT_OK, data);
                                finish();
                            }
                        });
                break;
        }
    }
}
