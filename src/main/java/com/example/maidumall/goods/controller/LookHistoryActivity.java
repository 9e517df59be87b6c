/*
 * Shows the browsing history stored on the device as a vertical list, read once from
 * LookHistoryDaoUtil when the screen is created. Both refresh and load-more are switched off, so
 * the list is a one-time snapshot. The anonymous adapter reads that captured list directly, and
 * the static Holder caches the three row views. Tapping a row opens GoodsDetailsActivity for that
 * row's extend id.
 */
package com.example.maidumall.goods.controller;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.maidumall.R;
import com.example.maidumall.base.BaseActivity;
import com.example.maidumall.daoManager.LookHistoryDaoUtil;
import com.example.maidumall.goods.model.LookHistoryModel;
import com.example.maidumall.utils.GlideUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * 浏览记录: 本机保存的看过的商品, 最近的在前
 */
public class LookHistoryActivity extends BaseActivity {

    @Override
    public int bindLayout() {
        return R.layout.activity_goods_page;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.page_title_tv)).setText("浏览记录");
        findViewById(R.id.page_back_iv).setOnClickListener(v -> finish());
        SmartRefreshLayout refreshLayout = findViewById(R.id.page_refresh);
        // Both gestures are off because the list is loaded once below and nothing in this screen
        // reloads it. Entries added while the screen is open appear only after it is reopened.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        // The query runs on the main thread inside onCreate. The adapter keeps this same
        // reference, so row count and order are exactly what the DAO returns.
        List<LookHistoryModel> list = new LookHistoryDaoUtil().queryAllLookHistoryData();
        RecyclerView recyclerView = findViewById(R.id.page_rec);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new RecyclerView.Adapter<Holder>() {
            @NonNull
            @Override
            public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new Holder(LayoutInflater.from(LookHistoryActivity.this).inflate(R.layout.item_look_history, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull Holder holder, int position) {
                LookHistoryModel model = list.get(position);
                GlideUtil.INSTANCE.loadRoundImage(holder.ivImage, model.getImage(), 8);
                holder.tvName.setText(model.getName());
                // The price is the value of getReal_total() with a yuan sign in front and no
                // number formatting, e.g. 59.90 shows as ¥59.90.
                holder.tvPrice.setText("¥" + model.getReal_total());
                holder.itemView.setOnClickListener(v -> {
                    Intent intent = new Intent(LookHistoryActivity.this, GoodsDetailsActivity.class);
                    // The row's extend id goes to the detail screen under the "extendId" extra
                    // key.
                    intent.putExtra("extendId", model.getExtendid());
                    startActivity(intent);
                });
            }

            @Override
            public int getItemCount() {
                return list.size();
            }
        });
    }

    /**
     * Holds the image, name and price views of item_look_history so that binding does not repeat
     * findViewById.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final ImageView ivImage;
        final TextView tvName, tvPrice;

        Holder(View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.iv_image);
            tvName = itemView.findViewById(R.id.tv_name);
            tvPrice = itemView.findViewById(R.id.tv_price);
        }
    }
}
