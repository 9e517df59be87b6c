/*
 * Zero-price purchase home screen: it loads a banner image, a header grid of top-level categories
 * and the goods groups of the chosen category. getClassify fills the header, marks the first
 * category selected, stores its id in fid and calls getGoodList; tapping another category updates
 * fid and reloads through onFush. goodList is shared by the adapter and the goods callback, which
 * clears and refills it in place. Tapping a product or a group's "more" opens ActivityZeroChannel
 * with fid and a category id, and app-bar scrolling drives the title fade and the back-to-top
 * button.
 */
package com.example.maidumall.zero;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.example.maidumall.R;
import com.example.maidumall.base.BaseFragment;
import com.example.maidumall.classify.model.CategoryListBean;
import com.example.maidumall.home.model.RedBagBillBean;
import com.example.maidumall.recyclerview.MultiItemTypeAdapter;
import com.example.maidumall.utils.MyLogUtils;
import com.example.maidumall.utils.OkGoCallBack;
import com.example.maidumall.view.SubRecyclerView;
import com.example.maidumall.zero.channel.ActivityZeroChannel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * 0元购 首页
 */
public class ZeroBuyFragment extends BaseFragment {
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.iv_title)
    ImageView ivTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycler_head)
    SubRecyclerView recyHead;
    @BindView(R.id.recycler_item)
    RecyclerView recyItem;
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.img_to_top)
    ImageView img_to_top;
    private List<CategoryListBean> classifyList = new ArrayList<>();
    private List<ZeroGoodListBean.ZeroGoodBean> goodList = new ArrayList<>();
    private GoodItemAdapter goodItemAdapter;
    /**
     * -1 means no category has been chosen yet; onFush skips loading while it holds.
     */
    private int fid = -1;

    public ZeroBuyFragment() {
        // The adapter keeps this goodList instance, so the list must be changed in place with
        // clear and addAll, never reassigned.
        goodItemAdapter = new GoodItemAdapter(Utils.getApp(), R.layout.adapter_zero_item, goodList);
    }

    @Override
    protected int getContentViewId() {
        MyLogUtils.Log_e("ZeroBuyFragment页面");
        return R.layout.fragment_zero_buy;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        recyItem.setAdapter(goodItemAdapter);
        recyItem.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        // okClick sends the tapped product's category_id and extend_id, while more sends the
        // group's own id; both send fid and the group name as the title.
        goodItemAdapter.setClick(new GoodItemAdapter.Click() {
            @Override
            public void okClick(int position, ZeroGoodInfo info) {
                Intent intent = new Intent(getContext(), ActivityZeroChannel.class);
                intent.putExtra("class_fid", fid);
                intent.putExtra("class_cid", info.category_id);
                intent.putExtra("title", goodList.get(position).name);
                intent.putExtra("extend_id", info.extend_id);
                startActivity(intent);
            }

            @Override
            public void more(int position) {
                Intent intent = new Intent(getContext(), ActivityZeroChannel.class);
                intent.putExtra("class_fid", fid);
                intent.putExtra("class_cid", goodList.get(position).id);
                intent.putExtra("title", goodList.get(position).name);
                startActivity(intent);
            }
        });
        // These requests are asynchronous, so the banner, category and goods responses may arrive
        // in any order.
        netPic();
        getClassify();
        initClick();



        appbar.addOnOffsetChangedListener(new AppBarLayout.BaseOnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                //得到offset 后我们就可以做一些操作
                float offset = Math.abs(verticalOffset);
                // Alpha grows linearly with collapse: an offset of 125 gives 0.5, and 250 gives
                // full opacity.
                float fa = offset / 250;
                ivTitle.setAlpha(fa);
                toolbar.setAlpha(fa);
                MyLogUtils.Log_e(">>>>>" + offset);

                // The back-to-top button shows only from 300 px of collapse, just after the title
                // has fully faded in.
                if (offset < 300){
                    img_to_top.setVisibility(View.GONE);
                }else {

                    img_to_top.setVisibility(View.VISIBLE);
                }
            }
        });


        img_to_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                appbar.setExpanded(true);
                img_to_top.setVisibility(View.GONE);
                // Posting the scroll lets it run on a later pass of the message loop, after the
                // expand call above.
                recyItem.post(() -> {
                    recyItem.smoothScrollToPosition(0);
                });
            }
        });
    }

    public void getClassify() {
        OkGo.<String>get("https://app.mall.example/api/v1/goods/freethreeFcategoryList")
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        ClassifyBean bean = (ClassifyBean) new Gson().fromJson(response.body(), ClassifyBean.class);
                        if (bean.code == 200) {
                            // More than 10 categories gives two horizontal rows that scroll
                            // sideways, so 12 categories fill 6 columns; 10 or fewer give a
                            // 5-column grid.
                            if (bean.data.size() > 10) {
                                recyHead.setLayoutManager(new GridLayoutManager(mContext, 2, RecyclerView.HORIZONTAL, false));
                            } else {
                                recyHead.setLayoutManager(new GridLayoutManager(mContext, 5));

                            }
                            // A new ClassifyAdapter is built on each response, wrapping the
                            // refilled classifyList.
                            classifyList.clear();
                            classifyList.addAll(bean.data);
                            if (!classifyList.isEmpty()) {
                                // addAll copied references, so this marks the same object as
                                // classifyList.get(0) as selected.
                                bean.data.get(0).setSelect(true);
                            }
                            ClassifyAdapter classifyAdapter = new ClassifyAdapter(Utils.getApp(), R.layout.adapter_zero_classify, classifyList);
                            recyHead.setAdapter(classifyAdapter);
                            if (!classifyList.isEmpty()) {
                                // The first category is loaded automatically; with an empty list
                                // fid keeps its old value and no goods are requested.
                                fid = classifyList.get(0).getId();
                                getGoodList();
                            }
                            classifyAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(int position) {
                                    // Clearing every flag first keeps exactly one category
                                    // selected.
                                    for (int i = 0; i < classifyList.size(); i++) {
                                        classifyList.get(i).setSelect(false);
                                    }
                                    fid = classifyList.get(position).getId();
                                    classifyList.get(position).setSelect(true);
                                    classifyAdapter.notifyDataSetChanged();
                                    onFush();
                                }
                            });
                        } else {
                            ToastUtils.showShort(bean.msg);
                        }
                    }
                });
    }

    public void netPic(){
        OkGo.<String>get("https://app.mall.example/api/v1/home/get_banner")
                .params("type", "11")
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        // Banner type "11" is requested; only the first image is shown, and only
                        // when status is true and the list is non-empty.
                        RedBagBillBean bean = JSON.parseObject(response.body(), RedBagBillBean.class);
                        if (bean.isStatus() && bean.getData().size() > 0) {
                            Glide.with(getContext()).load(bean.getData().get(0).getImgpath())
                                    .optionalFitCenter()
                                    .into(ivPic);
                        }

                    }
                });
    }

    public void onFush() {
        if (fid != -1) {
            getGoodList();
        }
    }

    public void getGoodList() {
        OkGo.<String>get("https://app.mall.example/api/v1/goods/freethreeCcategoryList")
                .params("fid", fid)
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        ZeroGoodListBean bean = (ZeroGoodListBean) new Gson().fromJson(response.body(), ZeroGoodListBean.class);
                        if (bean.data != null && !bean.data.isEmpty()) {
                            Log.i("+++", "onNesSuccess: "+bean.data.get(0).product.size());
                        }
                        // On 200 the list is emptied before refilling, so null data leaves an
                        // empty list; other codes keep the old goods and show the server message.
                        if (bean.code == 200){
                            goodList.clear();
                            if (bean.data != null) {
                                goodList.addAll(bean.data);
                            }
                            // Jumping to the top first keeps the new category's goods from opening
                            // at the old scroll position.
                            recyItem.scrollToPosition(0);
                            goodItemAdapter.notifyDataSetChanged();
                        } else {
                            ToastUtils.showShort(bean.msg);
                        }
                    }
                });

    }

    private void initClick() {
    }

}
