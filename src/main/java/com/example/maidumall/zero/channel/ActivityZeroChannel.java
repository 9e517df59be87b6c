/*
 * Shows the products of one second-level group in a two-column grid and opens goods details when
 * one is tapped. onCreate reads the group ids and the target product from the intent, builds the
 * adapter over the shared list, then fetches. The response lists every group under the first-level
 * id fid. Only the group whose id equals cid is copied into list. The grid is then refreshed and
 * scrolled to the first product whose extend_id matches the one passed in.
 */
package com.example.maidumall.zero.channel;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.example.maidumall.R;
import com.example.maidumall.base.BaseActivity;
import com.example.maidumall.goods.controller.GoodsDetailsActivity;
import com.example.maidumall.recyclerview.CommonAdapter;
import com.example.maidumall.recyclerview.base.ViewHolder;
import com.example.maidumall.utils.GlideUtil;
import com.example.maidumall.utils.OkGoCallBack;
import com.example.maidumall.zero.ZeroGoodInfo;
import com.example.maidumall.zero.ZeroGoodListBean;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * 0元购分类频道: 一个二级分类下的全部商品，从某个商品进来时滚动到该商品
 */
public class ActivityZeroChannel extends BaseActivity {
    private RecyclerView recyclerView;
    /**
     * Owned by the activity and handed to the adapter, so it is cleared and refilled in place
     * rather than replaced.
     */
    private final List<ZeroGoodInfo> list = new ArrayList<>();
    private CommonAdapter<ZeroGoodInfo> adapter;
    private int fid;
    private int cid;
    private int extendId;

    @Override
    public int bindLayout() {
        return R.layout.activity_zero_channel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // fid defaults to -1 when absent and is the request's only parameter; cid and extendId
        // default to 0.
        fid = getIntent().getIntExtra("class_fid", -1);
        cid = getIntent().getIntExtra("class_cid", 0);
        extendId = getIntent().getIntExtra("extend_id", 0);
        ImageView back = findViewById(R.id.zero_channel_back);
        TextView title = findViewById(R.id.zero_channel_title);
        title.setText(getIntent().getStringExtra("title"));
        back.setOnClickListener(v -> finish());
        recyclerView = findViewById(R.id.rv_zero_channel);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new CommonAdapter<ZeroGoodInfo>(this, R.layout.adapter_zero_goods, list) {
            @Override
            protected void convert(ViewHolder holder, ZeroGoodInfo info, int position) {
                holder.setText(R.id.tv_goods_name, info.name);
                holder.setText(R.id.tv_price, "¥" + (info.saleprice == null ? "" : info.saleprice));
                ImageView image = holder.getView(R.id.iv_pic);
                GlideUtil.INSTANCE.loadRoundImage(image, info.image, 8);
            }
        };
        adapter.setOnItemClickListener(position -> {
            Intent intent = new Intent(this, GoodsDetailsActivity.class);
            // Reads list at tap time, so the position indexes the items loaded by the latest
            // response.
            intent.putExtra("extendId", list.get(position).extend_id);
            startActivity(intent);
        });
        recyclerView.setAdapter(adapter);
        getGoodList();
    }

    private void getGoodList() {
        OkGo.<String>get("https://app.mall.example/api/v1/goods/freethreeCcategoryList")
                .params("fid", fid)
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        ZeroGoodListBean bean = new Gson().fromJson(response.body(), ZeroGoodListBean.class);
                        // A non-200 code shows the message and leaves the current list untouched.
                        if (bean.code != 200) {
                            ToastUtils.showShort(bean.msg);
                            return;
                        }
                        list.clear();
                        if (bean.data != null) {
                            for (ZeroGoodListBean.ZeroGoodBean group : bean.data) {
                                // Example: with cid 5 and groups 3 and 5, only group 5's products
                                // are kept; if no group matches, the grid ends up empty.
                                if (group.id == cid && group.product != null) {
                                    list.addAll(group.product);
                                }
                            }
                        }
                        adapter.notifyDataSetChanged();
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i).extend_id == extendId) {
                                // Only the first match is scrolled to; with no matching extend_id,
                                // no scroll happens.
                                recyclerView.scrollToPosition(i);
                                break;
                            }
                        }
                    }
                });
    }
}
