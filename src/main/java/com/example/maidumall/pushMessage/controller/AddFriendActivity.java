/*
 * Searches for a user by mobile number, shows the first match with an add-friend button, and lists
 * that user's prizes for a share-notice action. The search button's handler fills the shared
 * fields lists, prizes and friendID. showFriendView draws the header and stores friendID, which
 * the add button later posts. The prize adapter reports clicks back to onClick, which posts the
 * prize id and marks that row as helped. Views must be looked up in initView before initListener
 * attaches handlers, so onCreate calls them in that order.
 */
package com.example.maidumall.pushMessage.controller;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.maidumall.R;
import com.example.maidumall.base.BaseActivity;
import com.example.maidumall.common.util.LogUtils;
import com.example.maidumall.common.util.ToastUtil;
import com.example.maidumall.friend.FriendCircleBackBean;
import com.example.maidumall.pushMessage.model.AddFriendBean;
import com.example.maidumall.pushMessage.model.AllData;
import com.example.maidumall.utils.OkGoCallBack;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;

import java.util.ArrayList;
import java.util.List;

/*
 * 搜索添加好友页面
 */
public class AddFriendActivity extends BaseActivity implements com.example.maidumall.pushMessage.model.AddFriendAdapter.OnItemClickListener {
    private ShapeableImageView friendIv;
    private TextView friendNameTv, friendNumberTv, addFriendTv, noFriendTv, searchTv;
    private EditText searchEdit;
    private ImageView backIv;
    private RecyclerView friendRv;
    private com.example.maidumall.pushMessage.model.AddFriendAdapter addFriendAdapter;
    private AddFriendBean addFriendBean;
    /**
     * Results of the latest successful search; only the first entry is ever shown.
     */
    private List<AddFriendBean.Data.Lists> lists;
    /**
     * Prizes of the first search result, shared with the adapter and read again by onClick to
     * update a row.
     */
    private List<AddFriendBean.Data.Lists.Prizes> prizes;
    private LinearLayout friendLl;
    /**
     * Stays 0 until a search shows a user; the add button posts whatever value it holds at click
     * time.
     */
    private int friendID = 0;//好友ID ；


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The listeners below use the view fields, so views must be bound first.
        initView();
        initListener();
        initData();
    }

    private void initView() {
        friendIv = findViewById(R.id.friend_iv);
        friendNameTv = findViewById(R.id.friend_name_tv);
        friendNumberTv = findViewById(R.id.friend_phone_tv);
        addFriendTv = findViewById(R.id.add_friend_tv);
        friendRv = findViewById(R.id.add_friend_rv);
        friendLl = findViewById(R.id.add_friend_content_view_ll);
        noFriendTv = findViewById(R.id.no_friend_tv);
        searchEdit = findViewById(R.id.search_edit);
        searchTv = findViewById(R.id.go_search_tv);
        backIv = findViewById(R.id.message_back_iv);

        // Puts the cursor in the search box as soon as the screen opens.
        searchEdit.setFocusable(true);
        searchEdit.setFocusableInTouchMode(true);
        searchEdit.requestFocus();
    }

    private void initListener() {
        searchTv.setOnClickListener(view -> {
            // Empty or missing input sends no request, so the view stays as it was.
            if (searchEdit.getText() != null && !TextUtils.isEmpty(searchEdit.getText().toString())) {
                OkGo.<String>get("https://app.mall.example/api/v1/user/searchUser").params("mobile", searchEdit.getText().toString())
                        .execute(new OkGoCallBack() {
                            @Override
                            public void onNesSuccess(com.lzy.okgo.model.Response<String> response) {
                                LogUtils.d("搜索用户信息", response.body());
                                addFriendBean = com.alibaba.fastjson.JSON.parseObject(response.body(), AddFriendBean.class);
                                // A null bean or a false status leaves the current results on
                                // screen unchanged.
                                if (null != addFriendBean && addFriendBean.isStatus()) {
                                    if (null != lists) {
                                        lists.clear();
                                    } else {
                                        lists = new ArrayList<>();
                                    }
                                    lists = addFriendBean.getData().getLists();
                                    if (null != lists && lists.size() > 0) {
                                        // Only index 0 is shown: three matches still show just the
                                        // first user.
                                        showFriendView(lists.get(0));
                                        prizes = lists.get(0).getPrizes();
                                        // If the first user has no prizes, the prize list view is
                                        // hidden.
                                        if (null != prizes && prizes.size() > 0) {
                                            friendLl.setVisibility(View.VISIBLE);
                                            // The layout manager and adapter are rebuilt on every
                                            // search, so the list always reflects the latest
                                            // user's prizes.
                                            friendRv.setLayoutManager(new LinearLayoutManager(AddFriendActivity.this, LinearLayoutManager.VERTICAL, false));
                                            addFriendAdapter = new com.example.maidumall.pushMessage.model.AddFriendAdapter(AddFriendActivity.this, prizes);
                                            // Routes prize clicks to this activity's onClick.
                                            addFriendAdapter.setOnItemClickListener(AddFriendActivity.this);
                                            friendRv.setAdapter(addFriendAdapter);
                                            friendRv.setVisibility(View.VISIBLE);
                                        } else {
                                            friendRv.setVisibility(View.GONE);
                                        }
                                    } else {
                                        // No matching user: show the empty message and hide the
                                        // user block.
                                        noFriendTv.setVisibility(View.VISIBLE);
                                        friendLl.setVisibility(View.GONE);
                                    }
                                }
                            }

                            @Override
                            public void onError(com.lzy.okgo.model.Response<String> response) {
                                super.onError(response);
                            }
                        });
            }
        });

        //添加好友
        addFriendTv.setOnClickListener(view -> {
            // Posts the id of the user last shown by showFriendView.
            OkGo.<String>post("https://app.mall.example/api/v1/user/friendAdd").params("friendId", friendID)
                    .execute(new OkGoCallBack() {
                        @Override
                        public void onNesSuccess(com.lzy.okgo.model.Response<String> response) {
                            LogUtils.d("添加好友信息", response.body());
                            AllData allData = com.alibaba.fastjson.JSON.parseObject(response.body(), AllData.class);
                            // Only code 200 counts as success; the button is then disabled so the
                            // same user cannot be added twice, while any other code shows the
                            // server's message.
                            if (200 == allData.getCode()) {
                                addFriendTv.setText("已添加");
                                addFriendTv.setBackgroundResource(R.drawable.f_p_red_list_no_click);
                                addFriendTv.setEnabled(false);
                            } else {
                                ToastUtil.showShortToastCenter(allData.getMsg());
                            }
                        }

                        @Override
                        public void onError(com.lzy.okgo.model.Response<String> response) {
                            super.onError(response);
                        }
                    });
        });

        backIv.setOnClickListener(view -> finish());


    }

    private void initData() {

    }

    //显示查询好友的页面
    private void showFriendView(AddFriendBean.Data.Lists list) {
        // Fills the header from the result, the avatar loaded through Glide.
        Glide.with(AddFriendActivity.this).load(list.getImgpath()).into(friendIv);
        friendNameTv.setText(list.getNickname());
        friendNumberTv.setText(list.getPhone());
        friendID = list.getId();//得到好友ID为了加好友
        //如果已经是好友
        if (1 == list.getIs_friend()) {
            // Same disabled state the add request sets after a successful add.
            addFriendTv.setText("已添加");
            addFriendTv.setBackgroundResource(R.drawable.f_p_red_list_no_click);
            addFriendTv.setEnabled(false);
        } else {
            addFriendTv.setText("添加好友");
            addFriendTv.setBackgroundResource(R.drawable.f_p_red_list_click);
            addFriendTv.setEnabled(true);
        }

        // Showing the user block also hides the empty message left by an earlier search with no
        // match.
        friendLl.setVisibility(View.VISIBLE);
        noFriendTv.setVisibility(View.GONE);
    }

    @Override
    public void onClick(int id, int position) {
        // Captures the list and adapter at click time, so a new search that finishes before this
        // response cannot redirect the update to a different list.
        final List<AddFriendBean.Data.Lists.Prizes> clickedPrizes = prizes;
        final com.example.maidumall.pushMessage.model.AddFriendAdapter clickedAdapter = addFriendAdapter;
        OkGo.<String>post("https://app.mall.example/api/v1/redbags/share_notice").params("id", id)
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(com.lzy.okgo.model.Response<String> response) {
                        FriendCircleBackBean friendCircleBackBean = new Gson()
                                .fromJson(response.body(), FriendCircleBackBean.class);
                        boolean isStatus = friendCircleBackBean.isStatus();
                        ToastUtil.showLongToastCenter(friendCircleBackBean.getMsg());
                        if (isStatus) {
                            // position indexes the captured list; setting helpStatus to "1" and
                            // notifying redraws that row in its helped state.
                            clickedPrizes.get(position).setHelpStatus("1");
                            clickedAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(com.lzy.okgo.model.Response<String> response) {
                        super.onError(response);
                        // Shows the error response body as a toast.
                        ToastUtil.showShortToast(response.body());
                    }
                });
    }

    @Override
    public int bindLayout() {
        // initView's lookups rely on this layout containing every id they request.
        return R.layout.activity_add_friend;
    }
}
