/*
 * Runs a customer-service chat screen that mixes server messages, stored history and answers
 * picked from FAQ lists. On start it either loads the conversation stored under key -1 (or fetches
 * an opening message for it), or fetches first messages for a given type and id and then merges in
 * saved history. Two lists are kept: customerData feeds the adapter and includes server messages,
 * while databaseCustomerData holds only the part that gets saved. setMessageView assigns each
 * item's view type, builds the adapter and then calls initEvent, so item listeners exist only
 * after data arrives. Tapping a question appends the question and its answer and saves the
 * history, to shared preferences for type 1 or to the DAO otherwise.
 */
package com.example.maidumall.customerService.controller;

import android.graphics.drawable.BitmapDrawable;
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.maidumall.R;
import com.example.maidumall.base.BaseActivity;
import com.example.maidumall.common.util.IntentUtil;
import com.example.maidumall.common.util.LogUtils;
import com.example.maidumall.common.util.OnClickUtil;
import com.example.maidumall.common.util.SPUtils;
import com.example.maidumall.common.util.ToastUtil;
import com.example.maidumall.customerService.model.CustomerServiceAdapter;
import com.example.maidumall.customerService.model.CustomerServiceBean;
import com.example.maidumall.customerService.model.CustomerServiceFaqBean;
import com.example.maidumall.customerService.model.CustomerServiceFaqMenuBean;
import com.example.maidumall.customerService.model.CustomerServiceModel;
import com.example.maidumall.customerService.model.MessageHelperBean;
import com.example.maidumall.customerService.model.PopHelpQuestionAdapter;
import com.example.maidumall.daoManager.CustomerServiceMessageDaoUtil;
import com.example.maidumall.mine.controller.BusinessActivity;
import com.example.maidumall.utils.OkGoCallBack;
import com.example.maidumall.view.CommonPopWindow;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class CommonProblemActivity extends BaseActivity {

    @BindView(R.id.customer_service_rec)
    RecyclerView customerServiceRec;
    @BindView(R.id.customer_service_refresh)
    SmartRefreshLayout customerServiceRefresh;
    @BindView(R.id.customer_service_person)
    ImageView customerServicePerson;
    @BindView(R.id.customer_service_idea)
    TextView customerServiceIdea;

    @BindView(R.id.customer_service_title)
    TextView customerServiceTitle;
    @BindView(R.id.customer_service_about_maidu)
    TextView customerServiceAboutMaidu;
    @BindView(R.id.customer_service_help_center)
    LinearLayout customerServiceHelpCenter;

    /**
     * Everything the adapter shows: server first messages, then loaded history, then messages
     * added on this screen. getHttpMessage replaces this list object with the server data.
     */
    private List<CustomerServiceBean.DataBean> customerData = new ArrayList<>();
    /**
     * The persisted slice only: loaded history plus messages added here, never the server first
     * messages, so those are fetched anew on each visit rather than saved.
     */
    private List<CustomerServiceBean.DataBean> databaseCustomerData = new ArrayList<>();

    /**
     * Null until setMessageView runs; the idea and FAQ handlers check it before notifying.
     */
    private CustomerServiceAdapter customerServiceAdapter;
    CommonPopWindow.Builder builder;
    /**
     * Read from the "type" extra (default 0); 1 selects preference storage for history, any other
     * value the DAO. Stays 0 in helper mode.
     */
    int type;
    /**
     * Key for DAO history: -1 in helper mode, otherwise the "id" extra. At 0, insertMessageLog
     * saves nothing.
     */
    int id = 0;
    /**
     * Set only by a getFaqMenu success callback; the help-center button checks it before opening
     * the popup.
     */
    private CustomerServiceFaqMenuBean customerServiceFaqMenuBean;
    CustomerServiceMessageDaoUtil customerServiceMessageDaoUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        customerServiceRefresh.setEnableRefresh(false);
        // initData and getFaqMenu start independent requests; their callbacks may finish in either
        // order because neither reads the other's result.
        initData();
        getFaqMenu();
    }

    private void getFaqMenu() {
        OkGo.<String>get("https://api.mall.example/api/v1/customer_service/faq_menus")
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        LogUtils.d("菜单", response.body());
                        // Stored without checking status; the help-center handler checks isStatus
                        // before use.
                        customerServiceFaqMenuBean = JSON.parseObject(response.body(), CustomerServiceFaqMenuBean.class);
                    }
                });
    }

    private void initData() {
        customerServiceMessageDaoUtil = new CustomerServiceMessageDaoUtil();
        String flag = getIntent().getStringExtra("flag");
        // The flag "message" selects helper mode; any other or missing flag uses type and id from
        // the intent.
        if (flag != null && flag.equals("message")) {
            customerServiceTitle.setText("商城小助手");

            // -1 is the DAO key for this history, and being non-zero it lets insertMessageLog save
            // later taps.
            id = -1;
            CustomerServiceModel customerServiceModel = customerServiceMessageDaoUtil.queryByOrderId(-1);
            if (customerServiceModel != null) {
                databaseCustomerData = JSON.parseArray(customerServiceModel.getMeessageJsonData(), CustomerServiceBean.DataBean.class);
                // A stored record is shown without requesting the opening message again.
                customerData.addAll(databaseCustomerData);
                setMessageView();
            } else {
                OkGo.<String>get("https://api.mall.example/api/v1/notices/helper_first_message").execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        LogUtils.d("小助手", response.body());
                        MessageHelperBean messageHelperBean = JSON.parseObject(response.body(), MessageHelperBean.class);
                        // On a false status nothing is shown and setMessageView is never called,
                        // so the adapter and its listeners stay unset.
                        if (messageHelperBean.isStatus()) {
                            CustomerServiceBean.DataBean helperBean = new CustomerServiceBean.DataBean();
                            CustomerServiceBean.DataBean.ContentBean helperContentBean = new CustomerServiceBean.DataBean.ContentBean();
                            // Built as a service bubble and added to both lists, so it is saved
                            // with the history at the first question tap.
                            helperBean.setViewType(2);
                            helperBean.setType(2);
                            helperContentBean.setMessage(messageHelperBean.getData().getMessage());
                            helperBean.setContent(helperContentBean);
                            customerData.add(helperBean);
                            databaseCustomerData.add(helperBean);
                            setMessageView();
                        }
                    }
                });
            }
        } else {
            // Both extras default to 0 when absent; id 0 then reaches the server and disables DAO
            // saving.
            type = getIntent().getIntExtra("type", 0);
            id = getIntent().getIntExtra("id", 0);
            getHttpMessage();
        }
    }

    private void insertMessageLog() {
        // id 0 means no key, so nothing is written; -1 and any other value are saved.
        if (id != 0) {
            CustomerServiceModel customerServiceModel = new CustomerServiceModel();
            customerServiceModel.setOrderId(id);
            // Serializes the whole databaseCustomerData list each time, not only the newest
            // messages.
            customerServiceModel.setMeessageJsonData(JSON.toJSONString(databaseCustomerData));
            customerServiceMessageDaoUtil.insertCustomerServiceMessageData(customerServiceModel);
        }

    }

    /**
     * Sends type and id as query parameters; only a success callback with a true status leads on
     * to setMessageView.
     */
    private void getHttpMessage() {
        OkGo.<String>get("https://api.mall.example/api/v1/customer_service/first_messages").params("type", type).params("id", id)
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        LogUtils.d("客服首次消息", response.body());
                        CustomerServiceBean customerServiceBean = JSON.parseObject(response.body(), CustomerServiceBean.class);
                        if (customerServiceBean.isStatus()) {
                            // Replaces the list object, so the adapter later built in
                            // setMessageView shows server messages first, then history.
                            customerData = customerServiceBean.getData();
                            // Type 1 history is read from the single "CustomerData" preference
                            // list. Any other type reads the DAO by id.
                            if (type != 1) {
                                CustomerServiceModel customerServiceModel = customerServiceMessageDaoUtil.queryByOrderId(id);
                                if (customerServiceModel != null) {
                                    databaseCustomerData = JSON.parseArray(customerServiceModel.getMeessageJsonData(), CustomerServiceBean.DataBean.class);
                                    customerData.addAll(databaseCustomerData);
                                }
                                setMessageView();
                            } else {
                                databaseCustomerData = SPUtils.getDataList(CommonProblemActivity.this, "CustomerData", CustomerServiceBean.DataBean.class);
                                customerData.addAll(databaseCustomerData);
                                setMessageView();
                            }
                        }
                    }
                });
    }

    /**
     * 1 用户消息
     * 2 客服消息
     * 3 商品
     * 4 问题列表
     * 5 订单
     */
    private void setMessageView() {
        for (CustomerServiceBean.DataBean dataBean : customerData) {
            // Worked case: content.user with pname set and order_code null becomes 3, with an
            // order_code 5. Without user or pname, a non-empty message becomes 1 when type is 1,
            // else 2, and a question list gives 4; an item matching none keeps the viewType it
            // already had.
            if (dataBean.getContent().getUser() != null && dataBean.getContent().getUser().getPname() != null) {
                if (dataBean.getContent().getUser().getOrder_code() == null) {
                    dataBean.setViewType(3);
                } else {
                    dataBean.setViewType(5);
                }

            } else {
                if (dataBean.getContent().getMessage() != null && !dataBean.getContent().getMessage().isEmpty()) {
                    if (dataBean.getType() == 1) {
                        dataBean.setViewType(1);
                    } else {
                        dataBean.setViewType(2);
                    }
                } else {
                    if (dataBean.getContent().getQuestion() != null) {
                        dataBean.setViewType(4);
                    }
                }
            }
        }
        // A new adapter is built on each call, and initEvent then registers listeners on it.
        customerServiceAdapter = new CustomerServiceAdapter(customerData);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // Stacking from the end and scrolling to the last index opens the list on the newest
        // message.
        linearLayoutManager.setStackFromEnd(true);
        linearLayoutManager.scrollToPositionWithOffset(customerServiceAdapter.getItemCount() - 1, Integer.MIN_VALUE);
        customerServiceRec.setLayoutManager(linearLayoutManager);
        customerServiceRec.setAdapter(customerServiceAdapter);
        initEvent();

    }

    private void initEvent() {
        customerServiceAdapter.setOnItemListClickListener(new CustomerServiceAdapter.OnItemListClickListener() {
            @Override
            public void onClick(View view, int clickIndex, int position) {
                CustomerServiceBean.DataBean dataBean = new CustomerServiceBean.DataBean();
                CustomerServiceBean.DataBean.ContentBean contentBean = new CustomerServiceBean.DataBean.ContentBean();
                dataBean.setViewType(1);
                dataBean.setType(1);
                // The question text becomes a user bubble (type 1); the answer follows as a
                // service bubble (type 2).
                contentBean.setMessage(customerData.get(clickIndex).getContent().getQuestion().get(position).getQuestion());
                dataBean.setContent(contentBean);
                customerData.add(dataBean);
                databaseCustomerData.add(dataBean);
                customerServiceAdapter.notifyDataSetChanged();

                CustomerServiceBean.DataBean dataBean1 = new CustomerServiceBean.DataBean();
                CustomerServiceBean.DataBean.ContentBean contentBean1 = new CustomerServiceBean.DataBean.ContentBean();
                dataBean1.setViewType(2);
                dataBean1.setType(2);
                // Reading customerData.get(clickIndex) after an append still works because new
                // messages go to the end, so clickIndex points at the same question message.
                contentBean1.setMessage(customerData.get(clickIndex).getContent().getQuestion().get(position).getAnswer());
                dataBean1.setContent(contentBean1);

                customerData.add(dataBean1);
                databaseCustomerData.add(dataBean1);
                customerServiceAdapter.notifyDataSetChanged();
                // Scrolling to size - 1 after both appends brings the answer, now the last item,
                // into view.
                customerServiceRec.scrollToPosition(customerData.size() - 1);
                // Type 1 keeps one shared list under "CustomerData", regardless of id; other types
                // save under id through insertMessageLog.
                if (type == 1) {
                    SPUtils.setDataList(CommonProblemActivity.this, "CustomerData", databaseCustomerData);
                } else {
                    insertMessageLog();
                }
            }

        });

        customerServiceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Only types 3 and 5 react, each with a toast; other item types fall through with
                // no action.
                int viewType = customerData.get(position).getItemType();
                switch (viewType) {
                    case 0:
                        break;
                    case 1:
                        break;
                    case 2:
                        break;
                    case 3:
                        ToastUtil.showShortToast("商品");
                        break;
                    case 4:
                        break;
                    case 5:
                        ToastUtil.showShortToast("订单");
                        break;
                }
            }
        });
    }

    /**
     * One handler for five views, wired by the binding class with debouncing listeners.
     */
    @OnClick({R.id.customer_service_help_center, R.id.customer_service_back, R.id.customer_service_person, R.id.customer_service_idea, R.id.customer_service_about_maidu})
    public void onViewClicked(View view) {
        // Drops taps that OnClickUtil treats as too fast, on top of the binding's own debouncing.
        if (OnClickUtil.isTooFast()) return;

        // customer_service_person is routed here but has no case, so its tap does nothing after
        // the speed check.
        switch (view.getId()) {
            case R.id.customer_service_back:
                finish();
                break;
            case R.id.customer_service_about_maidu:
                IntentUtil.get().goActivity(this, BusinessActivity.class);
                break;
            case R.id.customer_service_idea:
                CustomerServiceBean.DataBean dataBean = new CustomerServiceBean.DataBean();
                CustomerServiceBean.DataBean.ContentBean contentBean = new CustomerServiceBean.DataBean.ContentBean();
                // A service bubble. It joins the history but is only saved at the next question tap.
                dataBean.setViewType(2);
                dataBean.setType(2);
                contentBean.setMessage("您好，如果您有任何建议或投诉请点击此处反馈给我们");
                dataBean.setContent(contentBean);
                customerData.add(dataBean);
                databaseCustomerData.add(dataBean);
                // The adapter is null until setMessageView runs, for example before the first
                // response arrives; then only the lists change.
                if (customerServiceAdapter != null) {
                    customerServiceAdapter.notifyDataSetChanged();
                }
                customerServiceRec.scrollToPosition(customerData.size() - 1);
                break;
            case R.id.customer_service_help_center:
                // 菜单尚未加载成功时重新请求
                if (customerServiceFaqMenuBean != null && customerServiceFaqMenuBean.isStatus()) {
                    popBrand();
                } else {
                    // The retry runs in the background while the toast shows at once, so the user
                    // must tap again once the menu has arrived.
                    getFaqMenu();
                    ToastUtil.showShortToast("获取常见问题失败，请重试");
                }

                break;
        }
    }

    private void popBrand() {
        builder = CommonPopWindow.newBuilder();
        // The popup takes the help-center bar's width and is anchored to it; its list is filled
        // inside the view callback, which receives the popup and its view.
        builder.setView(R.layout.pop_help_question)
                .setBackgroundDrawable(new BitmapDrawable())
                .setBackgroundAlpha(0.7f)
                .setAnimationStyle(R.style.AnimUp)
                .setSize(customerServiceHelpCenter.getWidth(), LinearLayout.LayoutParams.WRAP_CONTENT)
                .setViewOnClickListener((mPopupWindow, view, position) -> {
                    RecyclerView recyclerView = view.findViewById(R.id.pop_help_rec);
                    // Rows come from the cached menu bean; each row's id is sent to the faq
                    // endpoint below.
                    PopHelpQuestionAdapter popHelpQuestionAdapter = new PopHelpQuestionAdapter(R.layout.item_pop_help_menu, customerServiceFaqMenuBean.getData());
                    recyclerView.setAdapter(popHelpQuestionAdapter);
                    recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

                    popHelpQuestionAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                            OkGo.<String>get("https://api.mall.example/api/v1/customer_service/faq")
                                    .params("id", customerServiceFaqMenuBean.getData().get(position).getId())
                                    .execute(new OkGoCallBack() {
                                        @Override
                                        public void onNesSuccess(Response<String> response) {
                                            LogUtils.d("菜单点击问题", response.body());
                                            CustomerServiceFaqBean customerServiceFaqBean = JSON.parseObject(response.body(), CustomerServiceFaqBean.class);
                                            // Worked case: three FAQ entries become one message
                                            // with three questions, viewType 4 and type 3; an
                                            // empty or failed result only shows a toast and leaves
                                            // the popup open.
                                            if (customerServiceFaqBean.isStatus() && customerServiceFaqBean.getData().size() > 0) {
                                                CustomerServiceBean.DataBean dataBean = new CustomerServiceBean.DataBean();
                                                CustomerServiceBean.DataBean.ContentBean contentBean = new CustomerServiceBean.DataBean.ContentBean();
                                                dataBean.setViewType(4);
                                                dataBean.setType(3);
                                                List<CustomerServiceBean.DataBean.ContentBean.QuestionBean> question = new ArrayList<>();
                                                for (CustomerServiceFaqBean.DataBean data : customerServiceFaqBean.getData()) {
                                                    CustomerServiceBean.DataBean.ContentBean.QuestionBean questionBean = new CustomerServiceBean.DataBean.ContentBean.QuestionBean();
                                                    questionBean.setQuestion(data.getQuestion());
                                                    questionBean.setAnswer(data.getAnswer());
                                                    question.add(questionBean);
                                                }
                                                contentBean.setQuestion(question);
                                                dataBean.setContent(contentBean);
                                                customerData.add(dataBean);
                                                // Added to the persisted list but saved only at the
                                                // next question tap, like the idea bubble.
                                                databaseCustomerData.add(dataBean);
                                                if (customerServiceAdapter != null) {
                                                    customerServiceAdapter.notifyDataSetChanged();
                                                }
                                                customerServiceRec.scrollToPosition(customerData.size() - 1);
                                                mPopupWindow.dismiss();
                                            } else {
                                                ToastUtil.showShortToast("暂无帮助信息");
                                            }

                                        }
                                    });
                        }
                    });
                })
                .build(this)
                .showAsUp(customerServiceHelpCenter, this);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_common_problem;
    }
}
