/*
 * Builds a full-width bottom popup whose rows come from a reason list requested as soon as the
 * popup is constructed. When the reply arrives, showReasons turns each reason into a tappable row.
 * A tap closes the popup and hands the reason's id, name and row position to whatever listener is
 * set at that moment. The popup can be shown before the reply arrives, and the rows then appear
 * once it does.
 */
package com.example.maidumall.afterSale.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.example.maidumall.R;
import com.example.maidumall.utils.OkGoCallBack;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.List;

/**
 * 底部原因选择弹窗 (type 4 取消订单, 5/6 申请退款), 选中后回调原因 id 与文字
 */
public class GetServiceListPopWindow {

    private final Activity activity;
    private final PopupWindow popupWindow;
    private final LinearLayout listLl;
    private OnCheckedChangeListener listener;

    public GetServiceListPopWindow(Activity activity, int type, int productId) {
        this.activity = activity;
        View view = LayoutInflater.from(activity).inflate(R.layout.pop_service_list, null);
        listLl = view.findViewById(R.id.service_list_ll);
        // The last argument makes the popup focusable, so it takes key input such as back while it
        // is shown.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0xffffffff));
        view.findViewById(R.id.service_list_cancel_tv).setOnClickListener(v -> popupWindow.dismiss());
        OkGo.<String>get("https://app.shop.example/api/v1/order/because_list")
                .params("type", type)
                .params("product_id", productId)
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        ReasonBean bean = JSON.parseObject(response.body(), ReasonBean.class);
                        // A refused reply or null data adds no rows.
                        if (bean.isStatus() && bean.getData() != null) {
                            showReasons(bean.getData());
                        }
                    }
                });
    }

    private void showReasons(List<ReasonBean.DataBean> reasons) {
        // Cleared first so a repeated call does not duplicate rows.
        listLl.removeAllViews();
        for (int i = 0; i < reasons.size(); i++) {
            ReasonBean.DataBean reason = reasons.get(i);
            // Inflated against listLl without attaching, so the row keeps its layout parameters.
            // The root of item_service_reason must be a TextView for the cast.
            TextView item = (TextView) LayoutInflater.from(activity).inflate(R.layout.item_service_reason, listLl, false);
            item.setText(reason.getName());
            // Copy of the loop index for use in the click lambda.
            int position = i;
            item.setOnClickListener(v -> {
                popupWindow.dismiss();
                // The listener is read at tap time, so ApplyRefundActivity can set it after
                // construction. With none set, a tap only closes the popup.
                if (listener != null) {
                    listener.onCheckedChange(reason.getId(), reason.getName(), position);
                }
            });
            listLl.addView(item);
        }
    }

    public void popShow(View view) {
        // Shown at the bottom of the window that holds view, with no offset.
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    public void setCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    public interface OnCheckedChangeListener {
        void onCheckedChange(int id, String name, int position);
    }

    /**
     * 原因列表 (order/because_list)
     */
    public static class ReasonBean {
        public boolean status;
        public List<DataBean> data;

        public boolean isStatus() {
            return status;
        }

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            public int id;
            public String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
