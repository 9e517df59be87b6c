/*
 * Shows the user's red-bag totals and a paged list of their red bags, with pull-to-refresh and
 * load-more. onCreate builds the adapter over the shared `data` list, registers the listeners,
 * then calls newWork. newWork sends two independent GET requests: the statistics reply fills the
 * header views and the blank view, and the list reply appends page `currentPage` into `data`,
 * clearing it first when that page is 1. Refresh sets the page back to 1 before calling newWork,
 * while load-more calls it with the page the last success already advanced to. Tapping a row opens
 * RedBagDetailsActivity with that row's code and id.
 */
package com.example.maidumall.redBag.controller;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.example.maidumall.R;
import com.example.maidumall.base.BaseActivity;
import com.example.maidumall.common.util.LogUtils;
import com.example.maidumall.common.util.MyUtil;
import com.example.maidumall.common.util.OnClickUtil;
import com.example.maidumall.common.util.ToastUtil;
import com.example.maidumall.redBag.model.RedBagListAdapter;
import com.example.maidumall.redBag.model.RedBagListBean;
import com.example.maidumall.redBag.model.RedBagMyStatisticsBean;
import com.example.maidumall.redBag.model.RedBagsMyListBean;
import com.example.maidumall.utils.OkGoCallBack;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 红包列表
 */
public class RedBagListActivity extends BaseActivity {
    @BindView(R.id.img_user)
    ImageView imgUser;
    @BindView(R.id.red_bag_all)
    TextView redBagAll;
    @BindView(R.id.red_bag_count)
    TextView redBagCount;
    @BindView(R.id.red_bag_best)
    TextView redBagBest;
    @BindView(R.id.red_bag_list_rec)
    RecyclerView redBagListRec;
    @BindView(R.id.red_bag_list_refresh)
    SmartRefreshLayout redBagListRefresh;

    /**
     * 响应对象
     */
    private RedBagsMyListBean redBagsMyListBean;
    /**
     * 数据集合
     */
    private List<RedBagsMyListBean.DataBeanX.DataBean> data;
    /**
     * Adapter
     */
    private RedBagListAdapter redBagListAdapter;
    /**
     * 当前页码
     */
    private int currentPage = 1;
    /**
     * 查看红包
     */
    private int lookRedPosition = -1;
    @BindView(R.id.red_bag_list_back)
    ImageView redBagListBack;
    @BindView(R.id.red_bag_list_blank)
    LinearLayout redBagListBlank;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Widens the back button's touch area through MyUtil, passing 20 as the extra margin.
        MyUtil.setTouchDelegate(redBagListBack,20);
        // The order matters: initView must create `data` and the adapter before newWork's
        // callbacks write into them, and initEvent registers a listener on that adapter.
        initView();
        newWork();
        initEvent();
    }

    /**
     * 初始化View
     */
    private void initView() {
        // This one list instance is shared with the adapter, so newWork's clear and addAll act on
        // exactly what the adapter shows.
        data = new ArrayList<>();
        redBagListAdapter = new RedBagListAdapter(RedBagListActivity.this,data);
        redBagListRec.setAdapter(redBagListAdapter);
        redBagListRec.setLayoutManager(new LinearLayoutManager(RedBagListActivity.this,RecyclerView.VERTICAL,false));
        redBagListRec.setNestedScrollingEnabled(false);
    }

    /**
     * 初始化事件
     */
    private void initEvent() {
        //点击查看
        redBagListAdapter.setOnItemClickListener(new RedBagListAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                //跳转
                Intent intent = new Intent(RedBagListActivity.this,RedBagDetailsActivity.class);
                // `position` indexes `data`, the same list the adapter renders, so the code and id
                // come from the tapped row.
                intent.putExtra("RedBagCode", data.get(position).getCode());
                intent.putExtra("TurnId", data.get(position).getId());
                startActivity(intent);
            }
        });
        //设置加载监听
        redBagListRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // No page reset here: the last successful list reply already incremented
                // currentPage, so this fetches the next page.
                newWork();
            }
        });
        //设置下拉刷新
        redBagListRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // With the page back at 1, the next successful reply clears `data` before adding,
                // so the list is replaced rather than extended.
                currentPage =1;
                newWork();
            }
        });
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_red_bag_list;
    }

    /**
     * 获取数据接口
     */
    private void newWork() {
        //请求我的红包统计
        OkGo.<String>get("https://app.mall.example/api/v1/redbags/mystatistics").execute(new OkGoCallBack() {
            @Override
            public void onNesSuccess(Response<String> response) {
                // The statistics reply drives only the header and the blank view. It is sent
                // alongside the list request, and the code keeps no order between the two.
                RedBagMyStatisticsBean redBagMyStatisticsBean = JSON.parseObject(response.body(),RedBagMyStatisticsBean.class);
                if (redBagMyStatisticsBean.isStatus()){
                    redBagAll.setText("¥" + redBagMyStatisticsBean.getData().getBounty());
                    redBagBest.setText(String.valueOf(redBagMyStatisticsBean.getData().getBest()));
                    redBagCount.setText(String.valueOf(redBagMyStatisticsBean.getData().getCount()));
                    // The empty-state view follows the statistics count, not the list: a count of
                    // 0 shows it and a count of 3 hides it.
                    redBagListBlank.setVisibility(redBagMyStatisticsBean.getData().getCount() == 0?View.VISIBLE:View.GONE);

                }else {
                    ToastUtil.showShortToast(redBagMyStatisticsBean.getMsg());
                }

            }
        });
        //请求我的红包列表
        OkGo.<String>get("https://app.mall.example/api/v1/redbags/mylist").params("page",currentPage).execute(new OkGoCallBack() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // On a network error both indicators are stopped as failed, because either a
                // refresh or a load-more may be running. currentPage is left unchanged, so a retry
                // asks for the same page.
                redBagListRefresh.finishLoadMore(false);
                redBagListRefresh.finishRefresh(false);
            }

            @Override
            public void onNesSuccess(Response<String> response) {
                LogUtils.d("我的红包",response.body());
                //解析数据
                redBagsMyListBean = JSON.parseObject(response.body(),RedBagsMyListBean.class);
                // Both finish calls are made because only one of the two gestures started this
                // request; each gets the reply's status as its success flag.
                redBagListRefresh.finishLoadMore(redBagsMyListBean.isStatus());
                redBagListRefresh.finishRefresh(redBagsMyListBean.isStatus());
                //数据
                if (redBagsMyListBean.isStatus()) {
                    //刷新
                    if (currentPage == 1){
                        data.clear();
                    }
                    // New items go after the existing ones. For example, page 2 follows the 10
                    // items of page 1 and does not replace them.
                    data.addAll(redBagsMyListBean.getData().getData());
                    redBagListAdapter.replaceData(data);
                    //未超过最后一页时允许加载更多
                    redBagListRefresh.setEnableLoadMore(currentPage < redBagsMyListBean.getData().getLast_page());
                    // The page advances only on success. For example, with last_page 3, after page
                    // 1 load-more stays enabled (1 < 3) and currentPage becomes 2; after page 3
                    // the check 3 < 3 turns load-more off.
                    ++currentPage;
                }else {
                    // A failed status leaves `data` and currentPage as they are and only shows the
                    // server message.
                    ToastUtil.showShortToast(redBagsMyListBean.getMsg());
                }
            }
        });
    }

    /**
     * 查看红包接口
     */
    private void lookRedBag(int position) {
        //红包详情
        OkGo.<String>post("https://app.mall.example/api/v1/redbags/list").params("code",data.get(position).getCode()).execute(new OkGoCallBack() {
            @Override
            public void onNesSuccess(Response<String> response) {
                // Posts the row's code and parses the reply into the full red-bag entry list, then
                // looks for the user's own entry in it.
                RedBagListBean redBagListBean = JSON.parseObject(response.body(), RedBagListBean.class);
                LogUtils.d("hongbao",response.body());
                //判断成功与否
                if (redBagListBean.isStatus()){
                    List<RedBagListBean.DataBean.ListBean> list = redBagListBean.getData().getList();
                    //拿到我的红包的位置，在红包列表获取
                    for (int i =0; i<list.size();i++){
                        //判断接口拿到的OrderId是否NULL
                        if (data.get(position).getOrder_id() == null || data.get(position).getOrder_id().isEmpty()){
                           if (list.get(i).getOrder_id() == null || list.get(i).getOrder_id().isEmpty()){
                               //判断都为NULL
                               lookRedPosition = i;
                           }
                        }else {
                            //判断都不为NULL
                            if (list.get(i).getOrder_id().contains(String.valueOf(data.get(position).getOrder_id()))){
                                lookRedPosition = i;
                            }
                        }
                    }
                    LogUtils.d("lookRedPosition",lookRedPosition + "----" + position);
                    LogUtils.d("lookRedPosition",list.get(position).getOrder_id() + "-------");
                    //跳转
                    Intent intent = new Intent(RedBagListActivity.this,RedBagDetailsActivity.class);
                    // The details screen receives the whole parsed bean, the row's code and the
                    // matched index, which it can use to expand that entry.
                    intent.putExtra("OrderLookRedBag",redBagListBean);
                    intent.putExtra("RedBagCode",data.get(position).getCode());
                    intent.putExtra("LookRedPosition",lookRedPosition);
                    startActivity(intent);
                }else {
                    ToastUtil.showShortToast(redBagListBean.getMsg());
                }
            }
        });
    }

    @OnClick(R.id.red_bag_list_back)
    public void onViewClicked() {
        // A tap that isTooFast reports as too soon after the last one is ignored.
        if (OnClickUtil.isTooFast()){
            return;
        }
        finish();
    }
}
