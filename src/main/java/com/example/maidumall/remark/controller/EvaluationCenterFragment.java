/*
 * Shows one tab of a paged review list: the reviewed list when the type argument is 1, and the
 * pending list for any other value. netWork fetches a page with OkGo, parses it with fastjson into
 * the shared data list, and hands that same list to whichever adapter the type selects.
 * Pull-to-refresh resets to page 1, and load-more asks for the page after the last one the server
 * reported. On the reviewed list, each item's menu opens a popup whose actions call the server and
 * then change the shared list in place before notifying the adapter. The builder and isPop fields
 * carry the open popup between the menu click, its actions and its dismissal.
 */
package com.example.maidumall.remark.controller;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.example.maidumall.R;
import com.example.maidumall.base.BaseFragment;
import com.example.maidumall.common.util.LogUtils;
import com.example.maidumall.common.util.ToastUtil;
import com.example.maidumall.remark.model.EvaluationCenterAdapter;
import com.example.maidumall.remark.model.EvaluationCenterListBean;
import com.example.maidumall.remark.model.EvalutaionListAdapter;
import com.example.maidumall.utils.MyLogUtils;
import com.example.maidumall.utils.OkGoCallBack;
import com.example.maidumall.view.CommonPopWindow;
import com.example.maidumall.view.CurrencyBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class EvaluationCenterFragment extends BaseFragment {

    @BindView(R.id.evaluate_center_rec)
    RecyclerView evaluateCenterRec;
    @BindView(R.id.evaluate_center_refresh)
    SmartRefreshLayout evaluateCenterRefresh;


    @BindView(R.id.remark_center_blank)
    LinearLayout remarkCenterBlank;
    @BindView(R.id.remark_center_blank_data)
    TextView remarkCenterBlankData;
    private EvalutaionListAdapter evalutaionListAdapter;

    private EvaluationCenterAdapter evaluationCenterAdapter;

    /**
     * Copied from the "type" argument in initData and sent with every list request; it also picks
     * the adapter and the empty-state text.
     */
    private int type = 0;
    /**
     * The page the next request asks for. Each successful response sets it to the server's current
     * page plus one, so load-more continues from there without being incremented here.
     */
    private int currentPage = 1;

    /**
     * One list shared by reference with whichever adapter is created, so changes made here appear
     * after a notify call. Popup actions index it by adapter position.
     */
    private List<EvaluationCenterListBean.DataBeanX.DataBean> data = new ArrayList<>();
    private EvaluationCenterListBean evaluationCenterListBean;
    private EvaluationCenterListener listener;
    /**
     * Holds the most recently shown popup so that the list callbacks and the menu toggle can
     * dismiss it; it is null until showPopUp first runs.
     */
    CommonPopWindow.Builder builder;
    /**
     * Set to true when the popup's views are set up and back to false by its dismiss listener. A
     * menu click while it is true closes the popup instead of opening another.
     */
    private boolean isPop = false;

    /**
     * The position becomes the "type" argument, which initData reads back.
     */
    public static EvaluationCenterFragment newInstance(int position) {
        EvaluationCenterFragment evaluationCenterFragment = new EvaluationCenterFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", position);
        evaluationCenterFragment.setArguments(bundle);
        return evaluationCenterFragment;
    }

    @Override
    protected void initData() {
        super.initData();
        // Reads the argument written by newInstance and loads the first page with the default
        // currentPage of 1.
        Bundle arguments = this.getArguments();
        type= arguments.getInt("type");
        netWork();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        // Load-more does not touch currentPage, because the previous response already advanced it
        // to the next page.
        evaluateCenterRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                netWork();
            }
        });
        evaluateCenterRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Going back to page 1 makes the response handler clear the list before adding the
                // results.
                currentPage = 1;
                netWork();
            }
        });

    }

    private void netWork() {
        // Skips the request once the host activity is finishing, so no callback arrives for a
        // screen that is closing.
        if (this.getActivity().isFinishing()) {
            return;
        }
        OkGo.<String>get("https://api.shop.example/api/v1/order/remark_list")
                .params("page", currentPage)
                .params("type", type)
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        MyLogUtils.Log_e("remark数据>>"+String.valueOf(type)+">>>>"+response.body());
                        // A null parse result, or views that are no longer bound, ends the
                        // callback early, so the refresh and load-more indicators are not finished
                        // on that path.
                        evaluationCenterListBean = JSON.parseObject(response.body(),EvaluationCenterListBean.class);
                        if (evaluationCenterListBean==null || evaluateCenterRefresh==null){
                            return;
                        }
                        // Passing the status flag closes both indicators as a success or a
                        // failure, whichever of them is active.
                        evaluateCenterRefresh.finishLoadMore(evaluationCenterListBean.isStatus());
                        evaluateCenterRefresh.finishRefresh(evaluationCenterListBean.isStatus());
                        if (evaluationCenterListBean!=null && evaluationCenterListBean.isStatus()){
                            // Only a page-1 response replaces the list; later pages are appended
                            // to it.
                            if (currentPage == 1){
                                data.clear();
                            }
                            data.addAll(evaluationCenterListBean.getData().getData());
                            // Appended pages can repeat items that are already present, so
                            // duplicates are dropped before the size check and the adapter update.
                            removeDuplicate();
                            if (data.size()>0){
                                remarkCenterBlank.setVisibility(View.GONE);
                            }else {
                                // 状态为空
                                isBlank();
                            }
                            // The next page follows the one the server reports.
                            currentPage = evaluationCenterListBean.getData().getCurrent_page()+1;
                            // Load-more stays enabled while the server reports more pages.
                            evaluateCenterRefresh.setEnableLoadMore(evaluationCenterListBean.getData().getLast_page()>=currentPage);
                            // Type 1 is the reviewed list with a per-item menu; any other type is
                            // the pending list, which also reports its total. The adapter is
                            // built once per list view, shares the data list and is refreshed
                            // on later responses.
                            if (type==1){
                                // The adapter already shows the shared list, so a notify is
                                // enough. Returning here skips creating it again and registering
                                // the click listener again.
                                if (evalutaionListAdapter != null && evaluateCenterRec.getAdapter() == evalutaionListAdapter){
                                    evalutaionListAdapter.notifyDataSetChanged();
                                    return;
                                }
                                evalutaionListAdapter = new EvalutaionListAdapter(getContext(),data,getActivity());
                                evaluateCenterRec.setAdapter(evalutaionListAdapter);
                                evalutaionListAdapter.setOnMoreClickListener(new EvalutaionListAdapter.OnMoreClickListener() {
                                    @Override
                                    public void onClick(View view, int position) {
                                        // Tapping any item's menu while a popup is open only
                                        // closes that popup; the next tap opens a new one.
                                        if (isPop){
                                            builder.onDismiss();
                                        }else {
                                            // Screen coordinates of the tapped view. The x value
                                            // passed on is its left edge minus its width, and the
                                            // popup is placed 10 pixels below the view's top.
                                            int[] location=new int[2];
                                            view.getLocationOnScreen(location);
                                            showPopUp(view,position,location[0]-view.getWidth(),location[1] + 10);
                                        }
                                    }
                                });
                            }else {
                                //待评价
                                int total = evaluationCenterListBean.getData().getTotal();
                                // The count is reported only on the pending list. A total of 7
                                // sends "7", while zero or less sends the literal "(0)".
                                if (listener!=null){
                                    if (total>0){
                                        listener.setTitleNum(String.valueOf(total));
                                    }else {
                                        listener.setTitleNum("(0)");
                                    }

                                }
                                // The same reuse check as the reviewed branch, applied to the
                                // pending adapter.
                                if (evaluationCenterAdapter != null && evaluateCenterRec.getAdapter() == evaluationCenterAdapter){
                                    evaluationCenterAdapter.notifyDataSetChanged();
                                    return;
                                }
                                evaluationCenterAdapter = new EvaluationCenterAdapter(getContext(),data);
                                evaluateCenterRec.setAdapter(evaluationCenterAdapter);
                                evaluationCenterAdapter.setOnSubmitClickListener(new EvaluationCenterAdapter.OnSubmitClickListener() {
                                    @Override
                                    public void onClick(View view, int position) {
                                        Intent intent = new Intent(getContext(), SubmitEvaluationActivity.class);

                                        // The position indexes the shared list, so the detail id
                                        // and image belong to the item displayed at that row.
                                        intent.putExtra("details_id", data.get(position).getDetails_id());
                                        intent.putExtra("goods_img",data.get(position).getImage());
                                        startActivity(intent);
                                    }
                                });
                            }
                        }
                    }
                });
    }

    /**
     * Shows the empty placeholder with the message for the current type; any type other than 1
     * gets the pending-list text.
     */
    private void isBlank() {
        remarkCenterBlank.setVisibility(View.VISIBLE);
        if (type != 1){
            remarkCenterBlankData.setText("～暂无待评价商品");
        }else {
            remarkCenterBlankData.setText("～暂无已评价商品");
        }

    }



    @Override
    protected void initView(View view) {
        super.initView(view);
        ButterKnife.bind(this, view);
        // A vertical, non-reversed list; binding must come first, because evaluateCenterRec is
        // null until ButterKnife injects it.
        evaluateCenterRec.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
    }

    @Override
    protected int getContentViewId() {
        MyLogUtils.Log_e("EvaluationCenterFragment页面");
        return R.layout.fragment_evaluaion_center;
    }

    /**
     * Builds a fresh popup each time and keeps it in builder. The width is subtracted again here:
     * a view at x=300 that is 100 wide is passed left=200 and shown at x=100.
     */
    private void showPopUp(View view,int data_id,int left,int top) {
        builder = CommonPopWindow.newBuilder();
        builder.setView(R.layout.pop_remark_more)
                .setViewOnClickListener((popWindow, popView, layoutResId) -> {
                    // Clearing isPop on any dismissal, including ones started by the actions
                    // below, lets the next menu click open a new popup.
                    popWindow.setOnDismissListener(() -> {
                        isPop = false;
                    });
                    LinearLayout relativeLayout = popView.findViewById(R.id.remark_line_more);
                    TextView pop_anonymous = popView.findViewById(R.id.pop_anonymous);
                    TextView pop_delete_remark = popView.findViewById(R.id.pop_delete_remark);
                    TextView pop_good = popView.findViewById(R.id.pop_good);
                    View view_line1 = popView.findViewById(R.id.view_line1);
                    View view_line2 = popView.findViewById(R.id.view_line2);

                    // An item whose product score is not exactly the string "5.0" also gets the
                    // delete and five-star actions and the taller background. An item scored "5.0"
                    // shows only the anonymity action, on the short background.
                    if (!data.get(data_id).getRemark().getScore_product().equals("5.0")){
                        pop_delete_remark.setVisibility(View.VISIBLE);
                        pop_good.setVisibility(View.VISIBLE);
                        view_line1.setVisibility(View.VISIBLE);
                        view_line2.setVisibility(View.VISIBLE);
                        relativeLayout.setBackgroundResource(R.mipmap.remark_pop_bg);
                    }else {
                        relativeLayout.setBackgroundResource(R.mipmap.remark_pop_bg_short);
                    }
                    // When the anonymous flag is anything other than 1, the anonymity item's icon
                    // and label are replaced so that it offers to turn anonymity on.
                    if (data.get(data_id).getRemark().getAnonymous()!=1){
                        Drawable drawableRight = getResources().getDrawable(R.mipmap.ic_remark_no_niming);
                        drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
                        pop_anonymous.setCompoundDrawables(drawableRight, null, null, null);
                        pop_anonymous.setText("启用匿名");
                    }
                    // Marked open at view-setup time, before showAtLocation runs.
                    isPop = true;
                    pop_anonymous.setOnClickListener(view1 -> {
                        anonymous(data_id);
                    });
                    pop_delete_remark.setOnClickListener(view1 -> {
                        deleteRemark(data_id);
                    });
                    pop_good.setOnClickListener(view1 -> {
                        fiveRemark(data_id);
                    });
                })
                .setBackgroundDarkEnable(false)
                .build(getContext())
                .showAtLocation(view, Gravity.NO_GRAVITY, left -view.getWidth(), top);
    }
    /**
    * 匿名
    * */
    private void anonymous(int data_id){
        // Toggles the review's anonymous flag on the server, sending the current flag plus one as
        // the type: a flag of 0 sends 1 and a flag of 1 sends 2.
        OkGo.<String>get("https://api.shop.example/api/v1/evaluate/is_anonymous")
                .params("id", data.get(data_id).getRemark().getId())
                .params("type", data.get(data_id).getRemark().getAnonymous()+1)
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        LogUtils.d("pingjia","匿名"+response.body());
                        LogUtils.d("pingjia","type"+(data.get(data_id).getRemark().getAnonymous()+1));
                        LogUtils.d("pingjia","id"+data.get(data_id).getRemark().getId());

                        CurrencyBean currencyBean = JSON.parseObject(response.body(),CurrencyBean.class);
                        // On success the local flag is flipped: 0 becomes 1, and any other value
                        // becomes 0. The list is then redrawn, so the popup text is current the
                        // next time it opens.
                        if (currencyBean.isStatus()){
                            if (data.get(data_id).getRemark().getAnonymous()==0){
                                data.get(data_id).getRemark().setAnonymous(1);
                                ToastUtil.showShortToast("设置匿名成功");
                            }else {
                                data.get(data_id).getRemark().setAnonymous(0);
                                ToastUtil.showShortToast("已取消匿名");
                            }
                            // Both branches close the popup through the builder that showPopUp
                            // stored.
                            builder.onDismiss();
                            evalutaionListAdapter.notifyDataSetChanged();
                        }else {
                            ToastUtil.showShortToast(currencyBean.getMsg());
                            builder.onDismiss();
                        }
                    }
                });
    }
    /**
     * 删除评论
     * */
    private void deleteRemark(int data_id){
        // Deletes the review at this list position on the server, then mirrors the removal in the
        // shared list.
        OkGo.<String>get("https://api.shop.example/api/v1/evaluate/del_evaluate")
                .params("id", data.get(data_id).getRemark().getId())
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        LogUtils.d("pingjia","删除"+response.body());

                        // Success is decided by whether the raw body contains the text "true", not
                        // by parsing the response.
                        if (response.body().contains("true")){
                            // Removing the item from the list before notifyItemRemoved keeps the
                            // adapter's count consistent with the shared list. Later rows shift up
                            // by one.
                            data.remove(data_id);
                            ToastUtil.showShortToast("删除成功");
                            evalutaionListAdapter.notifyItemRemoved(data_id);
                            builder.onDismiss();
                        }else {
                            ToastUtil.showShortToast("网络波动，请稍后再试");
                            builder.onDismiss();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        ToastUtil.showShortToast("删除错误，请稍后再试");
                        builder.onDismiss();
                    }
                });
    }
    /**
     * 改为五星
     * */
    private void fiveRemark(int data_id){
        // Asks the server to set this review to five stars. On success the local score becomes
        // "5.0", so the next popup for that item takes the short layout without the delete and
        // five-star actions.
        OkGo.<String>get("https://api.shop.example/api/v1/evaluate/update_five_star")
                .params("id", data.get(data_id).getRemark().getId())
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        LogUtils.d("pingjia","改为五星"+response.body());

                        if (response.body().contains("true")){
                            // The score is stored as a string and compared with "5.0" in
                            // showPopUp, so it must be written in exactly this form.
                            data.get(data_id).getRemark().setScore_product("5.0");
                            evalutaionListAdapter.notifyDataSetChanged();
                            builder.onDismiss();
                        }else {
                            // On failure the body is parsed only to read its message for the
                            // toast.
                            ToastUtil.showShortToast(JSON.parseObject(response.body(),CurrencyBean.class).getMsg());
                            builder.onDismiss();
                        }
                    }
                });
    }

    /**
     * Only the pending list calls this listener, once for each successful response.
     */
    public void setEvaluationCenterListener(EvaluationCenterListener listener) {
        this.listener = listener;
    }

    public interface EvaluationCenterListener{
        void setTitleNum(String num);
    }

    /**
     * Keeps the first occurrence of each item, as judged by the bean's equals and hashCode, and
     * preserves the list order. The list is rebuilt in place, so the adapters still see the same
     * object.
     */
    public void removeDuplicate() {
        HashSet<EvaluationCenterListBean.DataBeanX.DataBean> h = new HashSet<>(data.size());
        List<EvaluationCenterListBean.DataBeanX.DataBean> arrayList = new ArrayList<>(data.size());
        for (EvaluationCenterListBean.DataBeanX.DataBean s : data) {
            if (h.add(s)) {
                arrayList.add(s);
            }
        }
        // Refilling rather than reassigning data keeps the reference held by the adapters valid.
        data.clear();
        data.addAll(arrayList);
    }
}
