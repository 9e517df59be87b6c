/*
 * Full-screen image pager with three modes, chosen by the launching intent. With an "images" list
 * it pages through those URLs and, on finish, returns the viewed page as result 101 under
 * "pagePosition". Otherwise it parses the "skuImageListString" JSON into SKUs, shows each
 * thumbnail with its attr text, starts on the SKU whose attr matches "attr", and can post the
 * current SKU through EventBus before closing. If that SKU list is missing or empty, it shows the
 * single "imgUrl". Whether skuList is null is what showPage uses to tell the modes apart.
 */
package com.example.maidumall.goods.controller;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.example.maidumall.R;
import com.example.maidumall.base.BaseActivity;
import com.example.maidumall.common.constant.MessageEvent;
import com.example.maidumall.goods.model.AllSkuDetailsBean;
import com.example.maidumall.utils.GlideUtil;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 大图浏览. 商品图片 (images): 返回时带回所看图片的位置;
 * 规格图片 (skuImageListString): 逐个看各规格, 可直接选中一个规格
 */
public class PhotoViewActivity extends BaseActivity {
    private ViewPager pager;
    private TextView indexTv;
    private Button selectBtn;
    private final List<String> images = new ArrayList<>();
    /**
     * Set only in SKU mode. Its indexes line up one-to-one with images, which lets showPage and
     * the select button index it by the pager position.
     */
    private List<AllSkuDetailsBean.DataBean> skuList;

    @Override
    public int bindLayout() {
        return R.layout.activity_photo_view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pager = findViewById(R.id.photo_pager);
        indexTv = findViewById(R.id.photo_index_tv);
        selectBtn = findViewById(R.id.photo_select_btn);
        findViewById(R.id.photo_back_iv).setOnClickListener(v -> finish());
        // This is the starting page. In SKU mode the attr match below can replace it.
        int position = getIntent().getIntExtra("position", 0);
        // The JSON is parsed before the mode check, so this runs even when "images" is present.
        // Gson returns null for a null JSON string, and the else-if below checks for that.
        AllSkuDetailsBean skuBean = new Gson().fromJson(getIntent().getStringExtra("skuImageListString"), AllSkuDetailsBean.class);
        if (getIntent().hasExtra("images")) {
            images.addAll(getIntent().getStringArrayListExtra("images"));
        } else if (skuBean != null && skuBean.getData() != null && !skuBean.getData().isEmpty()) {
            skuList = skuBean.getData();
            String attr = getIntent().getStringExtra("attr");
            // Fills images in SKU order. If several SKUs share the attr, the last match wins,
            // because the loop keeps overwriting position.
            for (int i = 0; i < skuList.size(); i++) {
                images.add(skuList.get(i).getThumbnail());
                // 从当前所选规格开始
                if (skuList.get(i).getAttr() != null && skuList.get(i).getAttr().equals(attr)) {
                    position = i;
                }
            }
        } else {
            // Fallback mode: a single page holding the "imgUrl" extra.
            images.add(getIntent().getStringExtra("imgUrl"));
        }
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page's key object is the ImageView that instantiateItem returned.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Creates a new ImageView per page. ViewPager keeps only pages near the current
                // one and calls destroyItem for the ones that leave that range.
                ImageView imageView = new ImageView(PhotoViewActivity.this);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                GlideUtil.INSTANCE.loadImage(imageView, images.get(position));
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPage(position);
            }
        });
        // When position is 0 the pager is already on that page and no selection callback fires.
        // showPage is therefore called directly to fill the header and button for the first page.
        pager.setCurrentItem(position, false);
        showPage(position);
        // showPage hides this button in the modes without SKUs, so a click only happens while
        // skuList is set.
        selectBtn.setOnClickListener(v -> {
            // 选中的规格交给打开着的规格弹窗
            EventBus.getDefault().post(new MessageEvent(MessageEvent.EVENT_MESSAGE_SELECT_SKU,
                    new Gson().toJson(skuList.get(pager.getCurrentItem()))));
            // This goes through the overridden finish below, which sets no result in SKU mode
            // because "images" is absent.
            finish();
        });
    }

    /**
     * Updates the header and button for the page at position. With 5 URLs and position 2, the
     * header shows "3/5" and the button is hidden. In SKU mode the header shows the SKU's attr,
     * and the button is enabled only when num > 0; otherwise it is disabled and shows the sold-out
     * text.
     */
    private void showPage(int position) {
        if (skuList == null) {
            indexTv.setText((position + 1) + "/" + images.size());
            selectBtn.setVisibility(View.GONE);
        } else {
            AllSkuDetailsBean.DataBean sku = skuList.get(position);
            indexTv.setText(sku.getAttr());
            selectBtn.setEnabled(sku.getNum() > 0);
            selectBtn.setText(sku.getNum() > 0 ? "选择此规格" : "已售罄");
        }
    }

    @Override
    public void finish() {
        // The result is set only in images mode. It must be set before super.finish() for the
        // caller to receive it. It covers both the back icon and the system back key, since both
        // end in finish.
        if (getIntent().hasExtra("images")) {
            Intent intent = new Intent();
            intent.putExtra("pagePosition", pager.getCurrentItem());
            setResult(101, intent);
        }
        super.finish();
    }
}
