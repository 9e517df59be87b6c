/*
 * Groups one home tab section: optional banners, its goods, a type and title.
 */
package com.example.maidumall.goods.model

class HomeTabClassifyBean {
    var hasBanner: Boolean? = null
    var bannerList : List<BannerInfo>? = null
    var goodslist: List<GoodInfoBean>? = null
    var type: String? = null        // 场次类型 (列表页面要判断)
    var title: String? = null
}
