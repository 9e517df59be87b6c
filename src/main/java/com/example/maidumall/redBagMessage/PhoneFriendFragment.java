/*
 * Lists the phone's contact numbers and, when one is tapped, asks the server for a mall user with
 * that number and opens that user's business card. Contacts are read only once READ_CONTACTS is
 * granted, either straight from initData or through the permission callback, and both paths end in
 * loadContacts. loadContacts refills the shared contacts list in place, so the adapter built in
 * initView over that same list shows the new rows. Each row is a two-element array holding the
 * display name and the number with spaces and dashes removed.
 */
package com.example.maidumall.redBagMessage;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.maidumall.R;
import com.example.maidumall.base.BaseFragment;
import com.example.maidumall.common.util.ToastUtil;
import com.example.maidumall.pushMessage.model.AddFriendBean;
import com.example.maidumall.utils.OkGoCallBack;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * 手机通讯录: 列出本机联系人，点击按手机号查找商城用户并打开其名片
 */
public class PhoneFriendFragment extends BaseFragment {

    /**
     * Request code matched in onRequestPermissionsResult to tell this request apart from other
     * results delivered to the fragment.
     */
    private static final int REQUEST_CONTACTS = 1;
    /**
     * Rows as {display name, cleaned number}, one per phone number, so a contact with two numbers
     * gives two rows. The adapter holds this same list, so it is cleared and refilled, never
     * replaced.
     */
    private final List<String[]> contacts = new ArrayList<>();
    private BaseQuickAdapter<String[], BaseViewHolder> adapter;
    private View blankTv;

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_phone_friend;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        blankTv = view.findViewById(R.id.phone_friend_blank_tv);
        RecyclerView recyclerView = view.findViewById(R.id.phone_friend_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        adapter = new BaseQuickAdapter<String[], BaseViewHolder>(R.layout.item_phone_friend, contacts) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, String[] item) {
                // Index 0 is the name and index 1 the cleaned number, following the arrays built
                // in loadContacts.
                holder.setText(R.id.phone_friend_name_tv, item[0]).setText(R.id.phone_friend_number_tv, item[1]);
            }
        };
        // Searches by the cleaned number: a contact stored as "123-456 789" is looked up as
        // "123456789".
        adapter.setOnItemClickListener((a, v, position) -> searchUser(contacts.get(position)[1]));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        super.initData();
        // Without the permission, loading waits for onRequestPermissionsResult, and a denial loads
        // nothing.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            loadContacts();
        } else {
            requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, REQUEST_CONTACTS);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked because just one permission is requested. An empty
        // results array counts as not granted.
        if (requestCode == REQUEST_CONTACTS && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadContacts();
        }
    }

    private void loadContacts() {
        // Cleared first so that a second load does not duplicate rows.
        contacts.clear();
        // Rows come back sorted by display name, and try-with-resources closes the cursor when the
        // loop ends.
        try (Cursor cursor = requireContext().getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER},
                null, null, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)) {
            // A null cursor skips the loop and leaves the list empty.
            while (cursor != null && cursor.moveToNext()) {
                // 去掉号码中的空格与横线
                contacts.add(new String[]{cursor.getString(0), cursor.getString(1).replaceAll("[\\s-]", "")});
            }
        }
        // The whole list may have changed, so the adapter gets a full refresh. The blank view
        // shows only when no number was found.
        adapter.notifyDataSetChanged();
        blankTv.setVisibility(contacts.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void searchUser(String mobile) {
        OkGo.<String>get("https://app.mall.example/api/v1/user/searchUser")
                .params("mobile", mobile)
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        // The first entry of data.lists is taken as the match. A false status,
                        // missing data, a null list or an empty list all lead to the "not a mall
                        // user yet" toast.
                        AddFriendBean bean = JSON.parseObject(response.body(), AddFriendBean.class);
                        if (bean.isStatus() && bean.getData() != null && bean.getData().getLists() != null
                                && !bean.getData().getLists().isEmpty()) {
                            Intent intent = new Intent(getActivity(), BusinessCardActivity.class);
                            // The user id is sent as a String under the "friendID" key.
                            intent.putExtra("friendID", String.valueOf(bean.getData().getLists().get(0).getId()));
                            startActivity(intent);
                        } else {
                            ToastUtil.showShortToast("该联系人还不是商城用户");
                        }
                    }
                });
    }
}
