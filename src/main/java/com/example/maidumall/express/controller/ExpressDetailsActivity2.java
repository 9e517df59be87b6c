/*
 * Shows tracking for one shipment. The title, the carrier and number line and the receive address
 * come straight from Intent extras. A POST then fills a list of trace steps. The request sends
 * com, orderId, orderType and num, all read from extras as well. The adapter exists from
 * construction and is attached before the request, so the reply only has to swap in its list or
 * show the empty text.
 */
package com.example.maidumall.express.controller;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.maidumall.R;
import com.example.maidumall.base.BaseActivity;
import com.example.maidumall.express.model.ExpressDataBean;
import com.example.maidumall.utils.OkGoCallBack;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

/*
 * 物流详情: 快递公司、单号、收货地址与物流轨迹
 */
public class ExpressDetailsActivity2 extends BaseActivity {

    /**
     * Shows one row per trace step, in the order the server sends them. The item layout must hold
     * the status, context and time text views.
     */
    private final BaseQuickAdapter<ExpressDataBean.TraceBean, BaseViewHolder> traceAdapter =
            new BaseQuickAdapter<ExpressDataBean.TraceBean, BaseViewHolder>(R.layout.item_express_trace) {
                @Override
                protected void convert(BaseViewHolder holder, ExpressDataBean.TraceBean item) {
                    holder.setText(R.id.express_trace_status_tv, item.getStatus())
                            .setText(R.id.express_trace_context_tv, item.getContext())
                            .setText(R.id.express_trace_time_tv, item.getTime());
                }
            };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // com is sent to the server but never displayed, while num is both displayed and sent.
        String com = getIntent().getStringExtra("com");
        String num = getIntent().getStringExtra("num");
        ((TextView) findViewById(R.id.head_title)).setText("物流详情");
        findViewById(R.id.head_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.express_details_company_tv)).setText(getIntent().getStringExtra("expressCompany") + "  " + num);
        ((TextView) findViewById(R.id.express_details_address_tv)).setText("收货地址：" + getIntent().getStringExtra("receiveAddress"));
        RecyclerView rec = findViewById(R.id.express_details_rec);
        rec.setLayoutManager(new LinearLayoutManager(this));
        rec.setAdapter(traceAdapter);
        // Its visibility first comes from the layout and changes only when a successful response
        // arrives.
        TextView emptyTv = findViewById(R.id.express_details_empty_tv);

        OkGo.<String>post("https://app.shop.example/api/v1/express_delivery_check")
                .params("com", com)
                .params("orderId", getIntent().getStringExtra("orderId"))
                .params("orderType", getIntent().getStringExtra("orderType"))
                .params("num", num)
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        ExpressDataBean bean = JSON.parseObject(response.body(), ExpressDataBean.class);
                        // All three checks must pass. A false status, a missing data object or a
                        // missing inner list shows the empty text instead. A list that is present
                        // but empty still hides the empty text.
                        if (bean.isStatus() && bean.getData() != null && bean.getData().getData() != null) {
                            // setList replaces any rows already shown instead of appending to
                            // them.
                            traceAdapter.setList(bean.getData().getData());
                            emptyTv.setVisibility(View.GONE);
                        } else {
                            emptyTv.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_express_details2;
    }
}
