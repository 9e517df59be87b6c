/*
 * Adds nothing to AutoScrollAdapter and only gives the detail page its own type, bound to the
 * given ScrollRecyclerView.
 */
package com.example.maidumall.goods.adapter;

import com.example.maidumall.home.adapter.AutoScrollAdapter;
import com.example.maidumall.widget.scrollrecyclerview.ScrollRecyclerView;

/**
 * 商品详情的红包中奖播报, 与首页同样一行一条
 */
public class RedBagMsgAdapter extends AutoScrollAdapter {

    public RedBagMsgAdapter(ScrollRecyclerView recyclerView) {
        super(recyclerView);
    }
}
