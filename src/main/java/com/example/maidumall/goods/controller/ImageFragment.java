/*
 * Shows one product image that fills its area, and on a tap opens PhotoViewActivity with the whole
 * image list and this image's index. It must be created through newInstance, because onCreateView
 * reads image, images and index from the arguments stored there. Without arguments,
 * requireArguments throws.
 */
package com.example.maidumall.goods.controller;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.example.maidumall.utils.GlideUtil;

import java.util.ArrayList;

/**
 * 商品详情顶部的一张图片, 点击打开大图浏览
 */
public class ImageFragment extends Fragment {

    public static Fragment newInstance(ArrayList<String> images, String image, int index) {
        ImageFragment fragment = new ImageFragment();
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("images", images);
        bundle.putString("image", image);
        bundle.putInt("index", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Built in code with no layout. CENTER_CROP fills the area and cuts off the edges of an
        // image whose aspect ratio differs.
        ImageView imageView = new ImageView(inflater.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        GlideUtil.INSTANCE.loadImage(imageView, requireArguments().getString("image"));
        imageView.setOnClickListener(v -> {
            // The arguments are read again at click time instead of being captured when the view
            // is built.
            Intent intent = new Intent(requireActivity(), PhotoViewActivity.class);
            intent.putStringArrayListExtra("images", requireArguments().getStringArrayList("images"));
            // The stored index goes out under the extra key position.
            intent.putExtra("position", requireArguments().getInt("index"));
            // 由 Activity 发起, 详情页按请求码 1 收到返回的图片位置
            requireActivity().startActivityForResult(intent, 1);
        });
        return imageView;
    }
}
