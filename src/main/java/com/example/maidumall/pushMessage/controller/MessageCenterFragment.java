/*
 * Shows the message-type list of the message center and opens a detail screen for a tapped type.
 * The list is fetched by netWork, which runs when the fragment becomes visible, on resume while
 * visible, and on pull-to-refresh; each successful response rebuilds the adapter from its data.
 * isVisibleToUser records the last visibility hint so onResume only fetches for the page the user
 * is looking at. A debounced helper entry opens the common-problem screen.
 */
package com.example.maidumall.pushMessage.controller;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.maidumall.R;
import com.example.maidumall.base.BaseFragment;
import com.example.maidumall.common.util.IntentUtil;
import com.example.maidumall.common.util.LogUtils;
import com.example.maidumall.common.util.OnClickUtil;
import com.example.maidumall.customerService.controller.CommonProblemActivity;
import com.example.maidumall.pushMessage.model.MessageCenterAdapter;
import com.example.maidumall.pushMessage.model.MessageListBean;
import com.example.maidumall.utils.OkGoCallBack;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 消息中心
 */
public class MessageCenterFragment extends BaseFragment {
    @BindView(R.id.message_center_title)
    TextView messageCenterTitle;
    @BindView(R.id.message_center_rec)
    RecyclerView messageCenterRec;
    @BindView(R.id.message_center_refresh)
    SmartRefreshLayout messageCenterRefresh;
    @BindView(R.id.message_maidu_helper_img)
    ShapeableImageView messageMaiduHelperImg;
    /**
     * Last value passed to setUserVisibleHint; false until the page is first shown.
     */
    private boolean isVisibleToUser = false;
    private MessageListBean messageListBean;
    private MessageCenterAdapter messageCenterAdapter;

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_message_center;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        ButterKnife.bind(this, view);

        // Only pull-down refresh is used; the list has no paging.
        messageCenterRefresh.setEnableLoadMore(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A page hidden in a pager does not fetch on resume; only the visible one does.
        if (isVisibleToUser) {
            netWork();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;

        // Fetches every time the page becomes visible, so switching back to it reloads the list.
        if (isVisibleToUser) {
            netWork();
        }
    }

    private void netWork() {
        OkGo.<String>get("https://app.mall.example/api/v1/notices/types")

                .execute(new OkGoCallBack() {
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Ends a running pull-down as failed so the spinner stops.
                        messageCenterRefresh.finishRefresh(false);
                    }

                    @Override
                    public void onNesSuccess(Response<String> response) {
                        LogUtils.d("消息中心页总", response.body());
                        messageListBean = JSON.parseObject(response.body(), MessageListBean.class);
                        LogUtils.d("消息中心页总", "data == " + new Gson().toJson(messageListBean));
                        // A false status ends the refresh as failed and keeps the previous adapter
                        // on screen.
                        messageCenterRefresh.finishRefresh(messageListBean.isStatus());
                        if (messageListBean.isStatus()) {
                            // Captured here because the messageListBean field is replaced by each
                            // later response.
                            final MessageListBean loadedBean = messageListBean;
                            messageCenterAdapter = new MessageCenterAdapter(R.layout.item_message_center, messageListBean.getData());
                            messageCenterRec.setAdapter(messageCenterAdapter);
                            messageCenterRec.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                            messageCenterAdapter.setOnItemClickListener(new OnItemClickListener() {
                                @Override
                                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                                    // Reads the bean this adapter was built from, so index i
                                    // refers to the data this adapter shows.
                                    IntentUtil.get().goActivityPut(getContext(), MessageDetailsActivity.class, "MessageType", loadedBean.getData().get(i).getType());
                                }
                            });

                        }
                    }
                });
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        // Pull-down runs the same fetch as becoming visible.
        messageCenterRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                netWork();
            }
        });
    }


    @OnClick(R.id.message_maidu_helper)
    public void onViewClicked() {
        //防止重复点击
        if (OnClickUtil.isTooFast()) {
            return;
        }
        //跳转到常见问题
        IntentUtil.get().goActivityPut(getContext(), CommonProblemActivity.class, "flag", "message");
    }
}
