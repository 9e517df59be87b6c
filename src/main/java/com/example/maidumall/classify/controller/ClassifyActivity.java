/*
 * Shows a two-level product category screen: first-level categories load once on creation, then a
 * banner and two three-column grids (sub-categories and brands) are filled from either the
 * recommended feed or the chosen category's second-level data. Every load path ends in
 * setPageView, which rebuilds the banner and both grid adapters from the parsed lists. The classId
 * field records which page is current, with 0 for recommended. The request callbacks drop any
 * response that no longer matches it, and the brand click handler also reads it. Taps on banner
 * items, sub-categories and brands open goods detail or goods list screens with id extras.
 */
package com.example.maidumall.classify.controller;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.example.maidumall.R;
import com.example.maidumall.base.BaseActivity;
import com.example.maidumall.classify.model.CategoryAdapter;
import com.example.maidumall.classify.model.CategoryBrandAdapter;
import com.example.maidumall.classify.model.CategoryDateBean;
import com.example.maidumall.classify.model.CategoryListAdapter;
import com.example.maidumall.classify.model.CategoryListBean;
import com.example.maidumall.classify.model.SecondCategoryBean;
import com.example.maidumall.common.util.GsonUtil;
import com.example.maidumall.common.util.IntentUtil;
import com.example.maidumall.common.util.LogUtils;
import com.example.maidumall.common.util.MyUtil;
import com.example.maidumall.common.util.OnClickUtil;
import com.example.maidumall.goods.controller.GoodsDetailsActivity;
import com.example.maidumall.goods.controller.GoodsListActivity;
import com.example.maidumall.search.controller.SearchActivity;
import com.example.maidumall.utils.MyLogUtils;
import com.example.maidumall.utils.OkGoCallBack;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.stx.xhb.xbanner.XBanner;
import com.stx.xhb.xbanner.transformers.Transformer;

import java.util.ArrayList;
import java.util.List;

public class ClassifyActivity extends BaseActivity {
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.search)
    EditText search;
    @BindView(R.id.btn_scan)
    ImageView btnScan;
    @BindView(R.id.rec_category)
    RecyclerView recCategory;
    @BindView(R.id.category_banner)
    XBanner categoryBanner;
    @BindView(R.id.category_list_rec)
    RecyclerView categoryListRec;
    @BindView(R.id.category_brand_rec)
    RecyclerView categoryBrandRec;
    @BindView(R.id.img_bg)
    ImageView imgBg;
    @BindView(R.id.category_name)
    TextView categoryName;
    @BindView(R.id.btn_tuijian)
    LinearLayout btnTuijian;
    /**
     * Replaced as a whole by the parsed list in network(); category item clicks index into it by
     * adapter position.
     */
    private List<CategoryDateBean.DataBean.CategoryBean> dataBeans = new ArrayList<>();
    private CategoryAdapter categoryAdapter;
    private CategoryListAdapter categoryListAdapter;
    private CategoryBrandAdapter categoryBrandAdapter;
    private Unbinder unbinder;
    /**
     * Latest lists from whichever request last passed its classId check; the click handlers set up
     * in setPageView read them.
     */
    private List<SecondCategoryBean.DataBean.BannerBean> bannerBeans;
    private List<CategoryListBean> categoryListBeans;
    private List<SecondCategoryBean.DataBean.BrandBean> brandBeans;
    private SecondCategoryBean secondCategoryBean;
    /**
     * 0 means the recommended page is showing; any other value is the id of the selected
     * first-level category.
     */
    private int classId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout manager is set here, while the category adapter is attached only later, in
        // the network callback.
        initView();
        network();
    }

    @Override
    public int bindLayout() {
        MyLogUtils.Log_e("ClassifyActivity页面");
        return R.layout.activity_classify;
    }

    private void initView() {
        recCategory.setLayoutManager(new LinearLayoutManager(ClassifyActivity.this, LinearLayoutManager.VERTICAL, false));
    }

    private void network() {
        // Fetches all first-level categories with all=true; only the success callback is handled,
        // so a failed request leaves the category list unset and no page loads.
        OkGo.<String>get("https://app.shop.example/api/v1/category/get_category_v1")//
            .params("all", true)
            .execute(new OkGoCallBack() {
                @Override
                public void onNesSuccess(Response<String> response) {
                    CategoryDateBean categoryDateBean = JSON.parseObject(response.body(), CategoryDateBean.class);
                    dataBeans = categoryDateBean.getData().getCategory();
                    categoryAdapter = new CategoryAdapter(ClassifyActivity.this, dataBeans);
                    // The first category is marked selected; hot() then shows the recommended
                    // page instead.
                    dataBeans.get(0).setClick(true);
                    // classId briefly holds the first category's id, but hot() resets it to 0
                    // straight away.
                    classId = dataBeans.get(0).getId();
                    // hot() returns early while categoryAdapter is null, so this call must come
                    // after the adapter is created above.
                    hot();
                    categoryAdapter.setOnItemClickListener(new CategoryAdapter.OnItemClickListener() {
                        @Override
                        public void onClick(View v, int position) {
                            // Autoplay stops before switching pages and starts again only in
                            // onResume.
                            categoryBanner.stopAutoPlay();
                            // Setting classId before the request is what lets secondCategory
                            // discard responses from earlier taps.
                            classId = dataBeans.get(position).getId();
                            secondCategory(dataBeans.get(position).getId());
                        }
                    });
                    recCategory.setAdapter(categoryAdapter);

                }

            });
    }

    /*
     * 二级分类请求数据
     * */
    private void secondCategory(int id) {
        // Gives the recommended entry its unselected look: smaller, normal-weight grey text on a
        // grey background, the reverse of the styling in hot().
        categoryName.setTextColor(Color.parseColor("#757575"));
        categoryName.setTextSize(13);
        categoryName.setTypeface(null, Typeface.NORMAL);
        btnTuijian.setBackgroundColor(Color.parseColor("#F5F5F5"));

        OkGo.<String>get("https://app.shop.example/api/v1/category/get_list")//
            .params("fid", id)
            .execute(new OkGoCallBack() {
                @Override
                public void onNesSuccess(Response<String> response) {
                    // Drops stale responses: if category 5 is tapped and then category 7 before 5
                    // answers, classId is 7, so the response for 5 fails this check and is
                    // ignored.
                    if (id != classId) {
                        return;
                    }
                    LogUtils.d("二级类目", response.body());
                    SecondCategoryBean secondCategoryBean = GsonUtil.parseJsonToBean(response.body(), SecondCategoryBean.class);
                    // When status is false nothing on screen changes.
                    if (secondCategoryBean.isStatus()) {
                        bannerBeans = secondCategoryBean.getData().getBanner();
                        brandBeans = secondCategoryBean.getData().getBrand();
                        categoryListBeans = secondCategoryBean.getData().getCategory_list();
                        setPageView(bannerBeans, brandBeans, categoryListBeans);
                    }
                }

            });
    }

    /*
     * 热门推荐数据请求
     * */
    private void hot() {
        // Does nothing until the first-level list has loaded, so a recommended tap before then is
        // ignored.
        if (categoryAdapter != null) {
            // Resetting to 0 makes any category response still in flight fail its id check in
            // secondCategory.
            classId = 0;
            categoryAdapter.setColor();
            categoryName.setTextColor(Color.parseColor("#FA4616"));
            categoryName.setTextSize(15);
            categoryName.setTypeface(null, Typeface.BOLD);
            btnTuijian.setBackgroundColor(Color.parseColor("#FFFFFF"));
            OkGo.<String>get("https://app.shop.example/api/v1/category/get_list")//
                .params("fid", "tuijian")
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        // Drops this response if a category was tapped after the request started.
                        if (classId != 0) {
                            return;
                        }
                        secondCategoryBean = GsonUtil.parseJsonToBean(response.body(), SecondCategoryBean.class);
                        if (secondCategoryBean.isStatus()) {
                            bannerBeans = secondCategoryBean.getData().getBanner();
                            brandBeans = secondCategoryBean.getData().getBrand();
                            categoryListBeans = secondCategoryBean.getData().getCategory_list();
                            setPageView(bannerBeans, brandBeans, categoryListBeans);
                        }
                    }

                });
        }
    }

    /*
     * 装载banner
     * */
    public void setPageView(List<SecondCategoryBean.DataBean.BannerBean> bannerBeans, List<SecondCategoryBean.DataBean.BrandBean> brandBeans,
                            List<CategoryListBean> categoryListBeans) {

        // Collects banner image paths; a banner with no items is hidden rather than shown empty.
        List<String> images = new ArrayList<>();
        for (int i = 0; i < bannerBeans.size(); i++) {
            images.add(bannerBeans.get(i).getImgpath());
        }
        if (images.size() == 0) {
            categoryBanner.setVisibility(View.GONE);
        } else {
            MyLogUtils.Log_e("轮播" + images.size());
            // Indicator dots are shown only for two or more images.
            if (images.size() == 1) {
                categoryBanner.setPointsIsVisible(false);
            } else {
                categoryBanner.setPointsIsVisible(true);
            }

            categoryBanner.setVisibility(View.VISIBLE);
            categoryBanner.setData(images, null);
            // Each page loads the image at its own position with Glide into the page view.
            categoryBanner.setmAdapter((banner, model, view, position) -> Glide.with(ClassifyActivity.this).load(images.get(position)).into((ImageView) view));
            // 设置XBanner页面切换的动画效果
            categoryBanner.setPageTransformer(Transformer.Default);
            // 设置XBanner页面切换的时间，即动画时长
            categoryBanner.setPageChangeDuration(1000);
        }

        // Reattached on every load; it reads the bannerBeans parameter from this load, so
        // positions line up with the images set above.
        categoryBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                int linktype = bannerBeans.get(position).getLinktype();
                MyLogUtils.Log_e("轮播点击" + linktype);
                // linktype picks the target: 1 opens goods details with extendId, 2 a goods list
                // with categoryId, 3 a goods list with brandId. The productid value is passed in
                // each case, and any other linktype does nothing.
                switch (linktype) {
                    case 1://商品
                        Intent intent1 = new Intent(ClassifyActivity.this, GoodsDetailsActivity.class);
                        intent1.putExtra("extendId", bannerBeans.get(position).getProductid());
                        startActivity(intent1);
                        break;
                    case 2://类目
                        Intent intent2 = new Intent(ClassifyActivity.this, GoodsListActivity.class);
                        intent2.putExtra("categoryId", bannerBeans.get(position).getProductid());
                        startActivity(intent2);
                        break;
                    case 3://品牌
                        Intent intent3 = new Intent(ClassifyActivity.this, GoodsListActivity.class);
                        intent3.putExtra("brandId", bannerBeans.get(position).getProductid());
                        startActivity(intent3);
                        break;
                }
            }
        });


        // Two separate managers are needed because a RecyclerView layout manager cannot be
        // attached to more than one RecyclerView; both grids have three columns and turn off their
        // own vertical scrolling.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(ClassifyActivity.this, 3) {
            @Override
            public boolean canScrollVertically() {
                //RecyclerView不能滚动
                return false;
            }
        };

        GridLayoutManager gridLayoutManagerBrand = new GridLayoutManager(ClassifyActivity.this, 3) {
            @Override
            public boolean canScrollVertically() {
                //RecyclerView不能滚动
                return false;
            }
        };

        // New adapters are built on every load rather than updating the previous ones.
        categoryListAdapter = new CategoryListAdapter(ClassifyActivity.this, categoryListBeans);
        categoryBrandAdapter = new CategoryBrandAdapter(ClassifyActivity.this, brandBeans);

        categoryListRec.setAdapter(categoryListAdapter);
        categoryListRec.setLayoutManager(gridLayoutManager);
        categoryBrandRec.setAdapter(categoryBrandAdapter);
        categoryBrandRec.setLayoutManager(gridLayoutManagerBrand);

        categoryListAdapter.setOnItemClickListener(new CategoryListAdapter.OnItemClickListener() {
            @Override
            public void onClick(View v, int position) {
                Intent intent = new Intent(ClassifyActivity.this, GoodsListActivity.class);
                intent.putExtra("categoryId", categoryListBeans.get(position).getId());
                startActivity(intent);
            }
        });
        categoryBrandAdapter.setOnItemClickListener(new CategoryBrandAdapter.OnItemClickListener() {
            @Override
            public void onClick(View v, int position) {
                Intent intent = new Intent(ClassifyActivity.this, GoodsListActivity.class);
                intent.putExtra("brandId", brandBeans.get(position).getId());
                // Adds the category filter only when a real category is selected, so on the
                // recommended page the list is filtered by brand alone. Example: after tapping a
                // category with id 12, a brand tap sends its brandId plus categoryId 12.
                if (classId != 0) {
                    intent.putExtra("categoryId", classId);
                }
                startActivity(intent);
            }
        });
    }


    @OnClick({R.id.btn_back, R.id.search, R.id.btn_scan, R.id.btn_tuijian})
    public void onViewClicked(View view) {
        // A click that isTooFast reports as too quick is dropped.
        if (OnClickUtil.isTooFast()) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.search:
                IntentUtil.get().goActivity(this, SearchActivity.class);
                break;
            case R.id.btn_scan:
                MyUtil.qrCode(ClassifyActivity.this);
                break;
            case R.id.btn_tuijian:
                // Stops autoplay and reloads recommended data through hot(), which also restyles
                // the entry as selected.
                categoryBanner.stopAutoPlay();
                hot();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Autoplay runs while the screen is in front and is paired with stopAutoPlay in onStop.
        categoryBanner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        // categoryBanner is null once unbind has cleared the view fields.
        if (categoryBanner != null) {
            categoryBanner.stopAutoPlay();
        }
    }
}
