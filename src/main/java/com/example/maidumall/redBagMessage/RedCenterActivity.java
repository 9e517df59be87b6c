/*
 * Shows the user's red-bag records in a paged, pull-to-refresh list and acts on the taps the
 * adapter reports back through its listener. Paging state lives in currentPage. A refresh resets
 * it to 1; each successful response replaces (page 1) or extends (later pages) the shared data
 * list and then advances it. Load-more stays enabled only while pages remain. The callbacks open
 * order or red-bag details, show a share dialog that leads to login or to sharing the bag code, or
 * build the help-detail popup from the matching list row.
 */
package com.example.maidumall.redBagMessage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.example.maidumall.R;
import com.example.maidumall.base.BaseActivity;
import com.example.maidumall.common.util.SPUtils;
import com.example.maidumall.friend.ShareZhuLiDialog;
import com.example.maidumall.login.controller.LoginActivity;
import com.example.maidumall.mine.model.UserInfoBean;
import com.example.maidumall.order.controller.OrderDetailsActivity;
import com.example.maidumall.redBag.controller.RedBagDetailsActivity;
import com.example.maidumall.redBag.model.NewRedBagsMyListBean;
import com.example.maidumall.redBag.model.RedBagDetailsBean;
import com.example.maidumall.redBagMessage.adapter.NewRedBagMessageAdapter;
import com.example.maidumall.redBagMessage.bean.ZhuLiMsgBean;
import com.example.maidumall.utils.OkGoCallBack;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 红包中心: 我的红包消息，可分享助力、查看助力人、查看订单与红包详情
 */
public class RedCenterActivity extends BaseActivity implements NewRedBagMessageAdapter.OnItemClickListener {

    private SmartRefreshLayout refreshLayout;
    private RecyclerView redRec;
    private View blankLl;
    /**
     * Backing list shared with the adapter. It is changed in place, and each change is followed by
     * notifyDataSetChanged.
     */
    private final List<NewRedBagsMyListBean.DataX.Data> data = new ArrayList<>();
    private NewRedBagMessageAdapter adapter;
    /**
     * Page to request next. It starts at 1 and is incremented only after a successful page has
     * been applied.
     */
    private int currentPage = 1;

    @Override
    public int bindLayout() {
        return R.layout.activity_red_center;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.red_center_back_iv).setOnClickListener(v -> finish());
        refreshLayout = findViewById(R.id.red_center_refresh);
        redRec = findViewById(R.id.red_center_rec);
        blankLl = findViewById(R.id.red_center_blank);
        adapter = new NewRedBagMessageAdapter(this, data);
        adapter.setOnItemClickListener(this);
        redRec.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        redRec.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(layout -> {
            // Resetting before the request makes the response clear the old rows instead of
            // appending to them.
            currentPage = 1;
            getList();
        });
        // Load-more reuses currentPage as already advanced by the previous response.
        refreshLayout.setOnLoadMoreListener(layout -> getList());
        // First load, which requests page 1.
        getList();
    }

    private void getList() {
        OkGo.<String>get("https://app.mall.example/api/v1/redbags/mylist")
                .params("page", currentPage)
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        NewRedBagsMyListBean bean = JSON.parseObject(response.body(), NewRedBagsMyListBean.class);
                        // Both finish calls are made because either gesture may have started this
                        // request. The flag tells the layout whether it succeeded.
                        refreshLayout.finishRefresh(bean.isStatus());
                        refreshLayout.finishLoadMore(bean.isStatus());
                        // On a false status or missing data, currentPage stays unchanged, so the
                        // next refresh or load-more asks for the same page again.
                        if (!bean.isStatus() || bean.getData() == null) {
                            return;
                        }
                        // Page 1 replaces the list, and later pages append to it.
                        if (currentPage == 1) {
                            data.clear();
                        }
                        if (bean.getData().getData() != null) {
                            data.addAll(bean.getData().getData());
                        }
                        adapter.notifyDataSetChanged();
                        blankLl.setVisibility(data.isEmpty() ? View.VISIBLE : View.GONE);
                        // With last_page 3, load-more stays on after page 2 (2 < 3) and turns off
                        // after page 3, after which currentPage becomes 4.
                        refreshLayout.setEnableLoadMore(currentPage < bean.getData().getLast_page());
                        currentPage++;
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // A failed request also leaves currentPage unchanged, so a retry asks for
                        // the same page.
                        refreshLayout.finishRefresh(false);
                        refreshLayout.finishLoadMore(false);
                    }
                });
    }

    /**
     * 分享助力卡片: 立即助力即分享红包码邀请好友
     */
    @Override
    public void onShare(int pmid, String bounty, String order_price, int position) {
        // The bag code is taken from the list row at position, not from the callback arguments.
        String code = data.get(position).getCode();
        // Builds a minimal details object for the dialog from the callback's id and bounty, the
        // row's receive state, and help status "0".
        RedBagDetailsBean.Data bag = new RedBagDetailsBean.Data();
        bag.setId(pmid);
        bag.setBounty(bounty);
        bag.setIs_receive(data.get(position).getIs_receive());
        bag.setHelpStatus("0");
        // Avatar and nickname come from the object cached under "UserInfo". If that object or its
        // data is missing, they stay unset.
        UserInfoBean user = (UserInfoBean) SPUtils.getObject(this, "UserInfo");
        if (user != null && user.getData() != null) {
            bag.setUser_img(user.getData().getImgpath());
            bag.setNickname(user.getData().getNickname());
        }
        ShareZhuLiDialog dialog = new ShareZhuLiDialog(this, bag);
        dialog.setShareZhuLiListener(new ShareZhuLiDialog.OnClickListener() {
            @Override
            public void ShareToZhuli(int id, int type, String name) {
                // Type 0 opens login and type 1 shares the bag code. Any other type only closes
                // the dialog.
                if (type == 0) {
                    startActivity(new Intent(RedCenterActivity.this, LoginActivity.class));
                } else if (type == 1) {
                    RedBagDetailsActivity.share(RedCenterActivity.this, code);
                }
                dialog.dismiss();
            }

            @Override
            public void DisMissShareDialog() {
            }
        });
        dialog.show();
    }

    @Override
    public void toOrder(String order_no) {
        Intent intent = new Intent(this, OrderDetailsActivity.class);
        // The order number is passed under the "order_id" key.
        intent.putExtra("order_id", order_no);
        startActivity(intent);
    }

    @Override
    public void toRedDetails(String code, int id) {
        Intent intent = new Intent(this, RedBagDetailsActivity.class);
        // Details are opened by bag code, with the id passed under "TurnId".
        intent.putExtra("RedBagCode", code);
        intent.putExtra("TurnId", id);
        startActivity(intent);
    }

    @Override
    public void showPop(int pmid, String needHelpPerson, String helpPerson, List<NewRedBagsMyListBean.DataX.Data.Help> help) {
        ZhuLiMsgBean.ZhuLiBean zhuLiBean = new ZhuLiMsgBean.ZhuLiBean();
        // Amount and receive state are copied from the row whose id equals pmid. No match leaves
        // them null, and with duplicate ids the last match wins.
        for (NewRedBagsMyListBean.DataX.Data item : data) {
            if (item.getId() == pmid) {
                zhuLiBean.setMoney(item.getBounty());
                zhuLiBean.setIs_receive(item.getIs_receive());
            }
        }
        zhuLiBean.setNeed_help_person(needHelpPerson);
        zhuLiBean.setHelped_person(helpPerson);
        // A null help list is replaced by an empty one, so code reading the helpers gets an empty
        // list instead of null.
        zhuLiBean.setHelps(help == null ? new ArrayList<>() : help);
        new ZhuLiLookDialog(this, zhuLiBean).showPopupWindow();
    }
}
