/*
 * Variant of SkuPop2 for changing a spec in the cart. It keeps its own references to the three sku
 * arrays and adds a setSkuPopup overload that passes 0 as the last argument. It also re-routes the
 * purchase callback to the OK listener, so confirming returns the chosen spec instead of
 * continuing to payment.
 */
package com.example.maidumall.goods.view;

import android.content.Context;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.example.maidumall.goods.model.DetailsSkuBean;
import com.example.maidumall.goods.model.GoodsDetailsBean;

/**
 * 购物车里修改规格用的 SkuPop2: 确定按钮把所选规格交给 OnOkClickListener
 */
public class SkuPop extends SkuPop2 {
    /**
     * These are the same array objects given to the superclass constructor, so isFinish receives
     * exactly the arrays that SkuPop2 holds.
     */
    private final String[] skuType;
    private final String[] openId;
    private final String[] skuName;

    public SkuPop(String[] skuType, String[] openId, String[] skuName, Context context, GoodsDetailsBean goodsDetailsBean, String shopCode, int cardId) {
        // 购物车页面与其 Fragment 的宿主都是 ComponentActivity
        super(skuType, openId, skuName, (ComponentActivity) context, goodsDetailsBean, shopCode, cardId);
        this.skuType = skuType;
        this.openId = openId;
        this.skuName = skuName;
    }

    public void setSkuPopup(View view, String flag, DetailsSkuBean detailsSkuBean, int screeningsId, String multiple, String minPayMoney, int number, int newcomer) {
        // Callers of this overload always get 0 for the final parameter.
        setSkuPopup(view, flag, detailsSkuBean, screeningsId, multiple, minPayMoney, number, newcomer, 0);
    }

    @Override
    public void setOnOkClickListener(OnOkClickListener listener) {
        super.setOnOkClickListener(listener);
        // SkuPop2 的确定按钮在选齐规格后走购买回调, 这里转给 OK 回调
        setOnClickPayListener((extendId, num) -> listener.isFinish(builder, skuType, skuName, openId));
    }
}
