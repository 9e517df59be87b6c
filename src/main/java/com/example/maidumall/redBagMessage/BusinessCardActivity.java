/*
 * Shows the profile card of the user whose id arrives in the "friendID" extra, with friend actions
 * and a paged list of that user's red-packet history. onCreate reads the id and calls initData to
 * fetch the profile. On success, isFriend looks the user up by phone to choose between the
 * friend-only controls and the add button, and getFriendRedHistory loads page 1 of the history
 * when the profile allows others to view it. Pull-to-refresh and load-more fetch further pages
 * through the shared currentPage, listMaxData and redList. Adding, deleting, renaming and the
 * adapter's change callback each post a request and then rerun initData to rebuild the whole card.
 */
package com.example.maidumall.redBagMessage;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.example.maidumall.R;
import com.example.maidumall.base.BaseActivity;
import com.example.maidumall.common.util.LogUtils;
import com.example.maidumall.common.util.ToastUtil;
import com.example.maidumall.friend.FriendCircleBackBean;
import com.example.maidumall.pushMessage.model.AddFriendBean;
import com.example.maidumall.pushMessage.model.AllData;
import com.example.maidumall.redBagMessage.adapter.BusinessCardAdapter;
import com.example.maidumall.redBagMessage.bean.BusinessCardBean;
import com.example.maidumall.redBagMessage.bean.BusinessRedBean;
import com.example.maidumall.utils.OkGoCallBack;
import com.example.maidumall.view.CommonPopWindow;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class BusinessCardActivity extends BaseActivity implements SetNotesNameDialog.setNotesNameDialogListener, BusinessCardAdapter.OnNumChangeListener {

    /**
     * Overwritten in onCreate by the "friendID" extra (null if the extra is absent) and sent as
     * id, userId and friendId in the requests below.
     */
    private String friendId = "";
    /**
     * Set only when the profile carries a non-empty friend name, otherwise it keeps its previous
     * value; it is prefilled into the remark dialog opened from setNameIv.
     */
    private String friendName = "";
    @BindView(R.id.business_card_user_iv)
    ShapeableImageView userIv;
    @BindView(R.id.business_card_name_tv)
    TextView userNameTv;
    @BindView(R.id.business_card_phone_name_tv)
    TextView userPhoneNameTv;
    @BindView(R.id.business_card_md_name_tv)
    TextView userMdNameTv;
    @BindView(R.id.business_card_red_num_tv)
    TextView redNumTv;
    @BindView(R.id.business_card_add_friend_tv)
    TextView addFriendTv;
    @BindView(R.id.business_card_more_set_name_iv)
    ImageView setNameIv;
    @BindView(R.id.business_back_rl)
    RelativeLayout backRv;
    @BindView(R.id.business_card_more_rl)
    RelativeLayout moreRv;
    @BindView(R.id.business_card_rv)
    RecyclerView Rv;
    @BindView(R.id.refresh_business_layout)
    SmartRefreshLayout refreshBusinessLayout;

    /**
     * Numeric user id from the last successful profile load, 0 before then; passed to the remark
     * dialog opened from setNameIv.
     */
    private int ID = 0;
    private BusinessCardBean businessCardBean;
    private BusinessCardAdapter businessCardAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Holds only the most recently fetched page; onLoadMore compares its size with pageSize to
     * decide whether another page can exist.
     */
    private List<BusinessRedBean.DataX.Data> listMaxData;
    /**
     * Accumulated rows shown by the adapter, which is given this same instance, so it has to be
     * changed in place and never reassigned.
     */
    private List<BusinessRedBean.DataX.Data> redList;
    private int lastPosition = 0; // 上次数据位置
    private int lastOffset = 0; // 上次存放的偏移量
    /**
     * Page last requested: raised by onLoadMore, reset to 1 by pull-to-refresh or a profile
     * reload, and lowered again when a load-more fails.
     */
    private int currentPage = 1; // 当前页码

    /**
     * A page of exactly this many rows means more may follow; getFriendRedHistory also asks the
     * server for 10 per page.
     */
    private final int pageSize = 10;

    public BusinessCardActivity() {
        // Created before onCreate so the adapter built there can share redList from the start.
        this.listMaxData = new ArrayList();
        this.redList = new ArrayList();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_business_card;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be read before initData, which sends it as the profile request id.
        friendId = getIntent().getStringExtra("friendID");
        // The request is asynchronous and its callback runs after onCreate returns, so the adapter
        // created below already exists when getFriendRedHistory notifies it.
        initData();
        initListener();
        mLinearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        Rv.setLayoutManager(mLinearLayoutManager);
        businessCardAdapter = new BusinessCardAdapter(this, redList);
        businessCardAdapter.setOnNumChangeListener(this);
        Rv.setAdapter(businessCardAdapter);
    }

    private void initData() {
        // The loading indicator stays up until the profile callback or its error handler calls
        // hideLoading.
        this.showLoading();
        OkGo.<String>get("https://app.mall.example/api/v1/user/userInfo")
                .params("id", friendId)
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        LogUtils.d("获取用户信息", response.body());
                        businessCardBean = JSON.parseObject(response.body(), BusinessCardBean.class);
                        // A null data object or a false status skips every update and leaves the
                        // card as it was.
                        if (businessCardBean.getData() != null && businessCardBean.isStatus()) {
                            // The friend lookup, and with it the name labels and the add/remark
                            // controls, runs only when the profile has a phone number.
                            if (!TextUtils.isEmpty(businessCardBean.getData().getPhone())) {
                                isFriend(businessCardBean.getData().getPhone(), businessCardBean);
                            }
                            Glide.with(BusinessCardActivity.this)
                                    .load(businessCardBean.getData().getImgpath())
                                    .placeholder(R.mipmap.user_image)
                                    .into(userIv);
                            ID = businessCardBean.getData().getId();
                            // The history and the accumulated total appear only when the user
                            // allows others to view records; otherwise the list keeps whatever it
                            // already held.
                            if (businessCardBean.getData().isAllowOthersViewRecords()) {
                                // Restarts from page 1 so the list is rebuilt rather than
                                // appended to.
                                currentPage = 1;
                                getFriendRedHistory(currentPage);
                                redNumTv.setVisibility(View.VISIBLE);
                                redNumTv.setText("红包累计" + businessCardBean.getData().getRedbagMoney() + "元");
                            }
                        }
                        hideLoading();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LogUtils.e("获取用户信息ERROR::" + response.body());
                        hideLoading();
                    }
                });
    }


    /**
     * Searches by phone and acts on the first hit only. An is_friend of 1 shows the mall nickname
     * and the remark control and hides the add button; any other value does the reverse. The name
     * label prefers the friend name over the nickname, and the contact-book name is shown only
     * when it is present. An empty result or a failed request changes nothing on the card.
     */
    private void isFriend(String mobile, BusinessCardBean businessCardBean) {
        OkGo.<String>get("https://app.mall.example/api/v1/user/searchUser")
                .params("mobile", mobile)
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        LogUtils.d("搜索用户信息", response.body());
                        AddFriendBean addFriendBean = JSON.parseObject(response.body(), AddFriendBean.class);
                        if (addFriendBean != null) {
                            if (addFriendBean.isStatus()) {
                                List<AddFriendBean.Data.Lists> list = addFriendBean.getData().getLists();
                                if (list != null && list.size() > 0) {
                                        if (list.get(0).getIs_friend() == 1) {
                                            setNameIv.setVisibility(View.VISIBLE);
                                            userMdNameTv.setText("商城昵称：" + businessCardBean.getData().getNickname());
                                            userMdNameTv.setVisibility(View.VISIBLE);
                                            setNameIv.setVisibility(View.VISIBLE);
                                            addFriendTv.setVisibility(View.GONE);
                                        } else {
                                            setNameIv.setVisibility(View.GONE);
                                            userMdNameTv.setVisibility(View.GONE);
                                            addFriendTv.setVisibility(View.VISIBLE);
                                        }
                                        if (!TextUtils.isEmpty(businessCardBean.getData().getFriendName())) {
                                            userNameTv.setText(businessCardBean.getData().getFriendName());
                                            friendName = businessCardBean.getData().getFriendName();
                                        } else {
                                            userNameTv.setText(businessCardBean.getData().getNickname());
                                        }
                                        if (!TextUtils.isEmpty(businessCardBean.getData().getTelephoneName())) {
                                            userPhoneNameTv.setVisibility(View.VISIBLE);
                                            userPhoneNameTv.setText("通讯录：" + businessCardBean.getData().getTelephoneName());
                                        }
                                    }
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }

    /**
     * Fetches one page of this user's history. On success listMaxData is replaced by that page,
     * and redList is cleared for page 1 and then extended, so later pages append. For example, if
     * pages 1 and 2 return 10 and 4 rows, redList ends with 14 rows and listMaxData with 4, so the
     * next load-more shows no more data.
     */
    private void getFriendRedHistory(int page) {
        OkGo.<String>get("https://app.mall.example/api/v1/redbags/personList")
                .params("userId", friendId)
                .params("page", page)
                .params("pageSize", 10)
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        hideLoading();
                        // Both indicators are finished whichever gesture started the load, so
                        // neither stays spinning.
                        refreshBusinessLayout.finishRefresh();
                        refreshBusinessLayout.finishLoadMore();
                        BusinessRedBean result = JSON.parseObject(response.body(), BusinessRedBean.class);
                        if (result.getData() != null && result.isStatus()) {
                            if (listMaxData.size() > 0) {
                                listMaxData.clear();
                            }
                            listMaxData.addAll(result.getData().getData());
                            // Only page 1 clears the list, so a profile reload rebuilds the
                            // history instead of appending a duplicate first page.
                            if (page == 1) redList.clear();
                            redList.addAll(result.getData().getData());
                            businessCardAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        refreshBusinessLayout.finishRefresh();
                        refreshBusinessLayout.finishLoadMore();
                        // Undoes the increment from onLoadMore so the next pull retries the same
                        // page; the currentPage check leaves the counter alone if another request
                        // has moved it since. For example, a failure on page 3 sets it to 2, and
                        // the next load-more asks for 3 again.
                        if (page > 1 && page == currentPage) currentPage = page - 1;
                        LogUtils.e("获取用户信息ERROR::" + response.body());
                        hideLoading();
                    }
                });
    }


    private void initListener() {
        refreshBusinessLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshBusinessLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshBusinessLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            //上拉
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Fewer than 10 rows in the last page means it was short, so the footer switches
                // to no more data instead of requesting another page.
                if (listMaxData.size() >= pageSize) {
                    currentPage = currentPage + 1;
                    getFriendRedHistory(currentPage);
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
            //下拉
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Both lists are emptied and the view redrawn before page 1 is fetched, so the old
                // rows disappear while the request is in flight.
                currentPage = 1;
                listMaxData.clear();
                redList.clear();
                businessCardAdapter.notifyDataSetChanged();
                getFriendRedHistory(currentPage);
            }
        });
        //返回
        backRv.setOnClickListener(v -> finish());
        //点击设置昵称
        setNameIv.setOnClickListener(view -> {
            // Uses friendName and ID from the last profile load; this activity receives the
            // dialog's callbacks through setNotesNameDialogListener.
            SetNotesNameDialog dialog = new SetNotesNameDialog(this, friendName, ID);
            dialog.SetNotesNameDialogListener(this);
            dialog.show();
        });
        //新增好友
        addFriendTv.setOnClickListener(view -> {
            // On code 200 the card is reloaded through initData, so isFriend can redraw the
            // controls; any other code only shows the server message.
            OkGo.<String>post("https://app.mall.example/api/v1/user/friendAdd")
                    .params("friendId", friendId)
                    .execute(new OkGoCallBack() {
                        @Override
                        public void onNesSuccess(Response<String> response) {
                            LogUtils.d("添加好友信息", response.body());
                            AllData allData = JSON.parseObject(response.body(), AllData.class);
                            if (allData.getCode() == 200) {
                                ToastUtil.showShortToastCenter(allData.getMsg());
                                BusinessCardActivity.this.initData();
                            } else {
                                ToastUtil.showShortToastCenter(allData.getMsg());
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                        }
                    });
        });
        //更多
        moreRv.setOnClickListener(view -> {
            int[] location = new int[2]; // 弹窗位置
            view.getLocationOnScreen(location); // 获取view在当前屏幕的绝对位置
            // The anchor is placed half the view's width plus 60px to its left, and showMorePop
            // subtracts the view's width again. For a 100px-wide view at x 900, 790 is passed and
            // the window opens at 690; y is the view's bottom plus 8dp plus 5px.
            showMorePop(view, location[0] - view.getWidth() / 2 - 60,   // 弹窗的x位置
                    (int) (location[1] + view.getHeight() + ConvertUtils.dp2px(8) + 5)); // 弹窗的y位置
        });

    }

    //更多菜单
    private void showMorePop(View view, int x, int y) {
        // Does nothing until a profile has loaded, because both menu actions read its data.
        if (businessCardBean == null || businessCardBean.getData() == null) return;
        CommonPopWindow.Builder builder = CommonPopWindow.newBuilder();
        builder.setView(R.layout.pop_friend_set_view)
                .setViewOnClickListener((popWindow, contentView, layoutId) -> {
                    TextView setName = contentView.findViewById(R.id.set_fd_name_tv);
                    TextView delete = contentView.findViewById(R.id.delete_fd_tv);
                    setName.setOnClickListener(view1 -> {
                        // The menu is closed before the dialog opens.
                        builder.onDismiss();
                        // Unlike the setNameIv path, this path prefills the nickname rather than
                        // friendName and takes the id straight from the profile bean.
                        SetNotesNameDialog dialog = new SetNotesNameDialog(this, businessCardBean.getData().getNickname(), businessCardBean.getData().getId());
                        dialog.SetNotesNameDialogListener(this);
                        dialog.show();

                    });
                    delete.setOnClickListener(view12 -> {
                        builder.onDismiss(); //删除好友

                        // Deletes by the profile's numeric id rather than friendId, then reloads
                        // the card so isFriend can redraw the controls.
                        OkGo.<String>post("https://app.mall.example/api/v1/user/friendDelete")
                                .params("friendId", businessCardBean.getData().getId())
                                .execute(new OkGoCallBack() {
                                    @Override
                                    public void onNesSuccess(Response<String> response) {
                                        hideLoading();
                                        FriendCircleBackBean bean = new Gson().fromJson(response.body(), FriendCircleBackBean.class);
                                        ToastUtil.showLongToastCenter(bean.getMsg());
                                        BusinessCardActivity.this.initData();
                                    }

                                    @Override
                                    public void onError(Response<String> response) {
                                        super.onError(response);
                                        hideLoading();
                                        ToastUtil.showShortToast(response.body());
                                    }
                                });

                    });

                })
                .setBackgroundDarkEnable(true)
                .build(this)
                .showAtLocation(view, Gravity.NO_GRAVITY, x - view.getWidth(), y);
    }

    @Override
    public void goSetNotesName(int Id, String nickName) {  //设置好友备注信息
        showLoading();
        OkGo.<String>post("https://app.mall.example/api/v1/user/friendUpdate")
                .params("friendId", Id)
                .params("remark", nickName)
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        hideLoading();
                        FriendCircleBackBean bean = new Gson().fromJson(response.body(), FriendCircleBackBean.class);
                        ToastUtil.showLongToastCenter(bean.getMsg());
                        BusinessCardActivity.this.initData();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        hideLoading();
                        ToastUtil.showShortToast(response.body());
                    }
                });
    }

    @Override
    public void addFriend(int Id, int isFriend) {

    }


    @Override
    public void OnChange(int id, int viewed) {
        OkGo.<String>post("https://app.mall.example/api/v1/redbags/share_notice")
                .params("id", id)
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        FriendCircleBackBean bean = new Gson().fromJson(response.body(), FriendCircleBackBean.class);
                        ToastUtil.showLongToastCenter(bean.getMsg());
                        BusinessCardActivity.this.initData();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        ToastUtil.showShortToast(response.body());
                    }
                });
    }


}
