/*
 * Lists the friends returned by the friendList request and routes actions on them. initData
 * fetches the list, refills the shared list and builds a new FriendListAdapter with this fragment
 * as its item listener. A row click opens BusinessCardActivity, and showPop offers renaming
 * through SetNotesNameDialog or deletion. Each successful delete or rename reruns initData, so the
 * count and the rows are rebuilt from the server.
 */
package com.example.maidumall.redBagMessage;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.example.maidumall.R;
import com.example.maidumall.base.BaseFragment;
import com.example.maidumall.common.util.LogUtils;
import com.example.maidumall.common.util.ToastUtil;
import com.example.maidumall.friend.FriendCircleBackBean;
import com.example.maidumall.pushMessage.controller.AddFriendActivity;
import com.example.maidumall.pushMessage.controller.PhonePeopleActivity;
import com.example.maidumall.pushMessage.model.FriendListAdapter;
import com.example.maidumall.pushMessage.model.FriendListBean;
import com.example.maidumall.utils.OkGoCallBack;
import com.example.maidumall.view.CommonPopWindow;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class MaiDuFriendFragment extends BaseFragment implements FriendListAdapter.OnItemClickListener, SetNotesNameDialog.setNotesNameDialogListener {

    @BindView(R.id.add_friend_tv)
    LinearLayout searchLl;
    @BindView(R.id.message_friend_rv)
    RecyclerView friendRv;
    @BindView(R.id.add_friend_num_tv)
    TextView addFriendNumTv;
    @BindView(R.id.to_add_phone_friend_rl)
    RelativeLayout phoneFriendRl;
    /**
     * The same instance is handed to every new adapter; it is cleared and refilled on each load,
     * so a reload replaces rows instead of duplicating them.
     */
    List<FriendListBean.Data.Lists> list = new ArrayList<>();
    private FriendListAdapter friendListAdapter;
    private FriendListBean friendListBean;


    @Override
    protected int getContentViewId() {
        return R.layout.fragment_md_friend_view;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        // Only the layout manager is set here; the adapter is attached once the first list
        // response arrives.
        friendRv.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        searchLl.setOnClickListener(view -> {
            startActivity(new Intent(getContext(), AddFriendActivity.class));
        });

        phoneFriendRl.setOnClickListener(view -> {
            startActivity(new Intent(getContext(), PhonePeopleActivity.class));

        });
    }

    @Override
    protected void initData() {
        super.initData();
        // The loading indicator closes in either callback; a false status or missing data keeps
        // the previous adapter and rows.
        showLoading();
        OkGo.<String>get("https://app.mall.example/api/v1/user/friendList")
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        LogUtils.d("好友列表", response.body());
                        friendListBean = JSON.parseObject(response.body(), FriendListBean.class);
                        if (friendListBean != null) {
                            if (friendListBean.isStatus()) {
                                FriendListBean.Data data = friendListBean.getData();
                                if (data != null) {
                                    // 重新加载时先清空旧数据，避免重复
                                    list.clear();
                                    list.addAll(data.getLists());
                                    // Rebuilding the adapter also re-registers this fragment as
                                    // its item listener.
                                    if (list != null) {
                                        // The count is taken after the refill, so 5 returned
                                        // friends read 已添加5个好友.
                                        addFriendNumTv.setText("已添加" + list.size() + "个好友");
                                        // A new adapter is built on every successful load, so the
                                        // listener has to be registered again each time.
                                        friendListAdapter = new FriendListAdapter(getContext(), list);
                                        friendListAdapter.setOnItemClickListener(MaiDuFriendFragment.this);
                                        friendRv.setAdapter(friendListAdapter);
                                    }
                                }
                            }
                        }
                        hideLoading();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        hideLoading();
                    }
                });

    }

    @Override
    public void onClick(int id, int viewed) {
        // The id is passed as a string under "friendID", the extra BusinessCardActivity reads in
        // onCreate.
        Intent intent = new Intent(getActivity(), BusinessCardActivity.class);
        intent.putExtra("friendID", String.valueOf(id));
        startActivity(intent);
    }

    @Override
    public void showPop(View view, int x, int y, FriendListBean.Data.Lists lists) {
        // The adapter supplies the anchor view and coordinates, and the window is shifted left by
        // the view's width. Both menu actions act on the row's user id.
        CommonPopWindow.Builder builder = CommonPopWindow.newBuilder();
        builder.setView(R.layout.pop_friend_set_view)
                .setViewOnClickListener((popWindow, contentView, layoutId) -> {
                    TextView setName = contentView.findViewById(R.id.set_fd_name_tv);
                    TextView delete = contentView.findViewById(R.id.delete_fd_tv);
                    setName.setOnClickListener(view1 -> {
                        builder.onDismiss();
                        // The dialog is prefilled with the row's nickname, and this fragment
                        // receives its callback, so goSetNotesName below sends the result.
                        SetNotesNameDialog dialog = new SetNotesNameDialog(getContext(), lists.getUser().getNickname(), lists.getUser().getId());
                        dialog.SetNotesNameDialogListener(this);
                        dialog.show();
                    });
                    delete.setOnClickListener(view12 -> {
                        // The menu is closed first; after a successful delete, the server message
                        // is shown and the whole list and count are reloaded.
                        builder.onDismiss(); //删除好友
                        OkGo.<String>post("https://app.mall.example/api/v1/user/friendDelete")
                                .params("friendId", lists.getUser().getId())
                                .execute(new OkGoCallBack() {
                                    @Override
                                    public void onNesSuccess(Response<String> response) {
                                        hideLoading();
                                        FriendCircleBackBean bean = new Gson().fromJson(response.body(), FriendCircleBackBean.class);
                                        ToastUtil.showLongToastCenter(bean.getMsg());
                                        MaiDuFriendFragment.this.initData();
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
                .build(getContext())
                .showAtLocation(view, Gravity.NO_GRAVITY, x - view.getWidth(), y);
    }

    @Override
    public void goSetNotesName(int Id, String nickName) {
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
                        MaiDuFriendFragment.this.initData();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        hideLoading();
                        ToastUtil.showShortToast(response.body());
                    }
                });

    }


}
