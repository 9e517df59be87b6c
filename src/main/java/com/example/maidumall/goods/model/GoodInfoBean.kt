/*
 * Holds one goods entry as parsed from server data: names, prices, sales and rating text, images
 * and the brand it belongs to. One instance can also act as a section header, carrying its own
 * nested goodslist plus banner and poster lists. All fields are nullable or defaulted, so readers
 * must handle missing values.
 */
package com.example.maidumall.goods.model

class GoodInfoBean {
    /**
     * Children use this same type, so a section can nest goods to any depth.
     */
    var goodslist: List<GoodInfoBean>? = null
    var brand_name: String? = null      // 品牌名和品类名
    var brand: GoodsListBean.DataBeanX.Brand? = null
    var salenum: String? = null         // 销量
    var saleprice: String? = null       // 零售价
    var shopcode: String? = null        // 店铺code
    var product_id: String? = null
    var product_name: String? = null
    var product_image: String? = null   // 商品主图
    var reference_price: String? = null // 参考价
    var image: String? = null           // 图片路径
    var positive_ratio: String? = null  // 好评率
    var evaluate_num: String? = null    // 评论数
    var bounty: String? = null          // 奖励金额
    var name: String? = null            // 品牌名
    var classcname: String? = null      // 品类名
    var productsB1: GoodInfo3Bean.productsBean? = null
    var productsB2: GoodInfo3Bean.productsBean? = null
    var productsB3: GoodInfo3Bean.productsBean? = null
    var label3: List<label3Bean>? = null
    var showattr: List<Showattr>? = null
    var pic: Int? = 0
    /**
     * Plain float defaulting to zero.
     */
    var scale = 0f

    var isPoster: Boolean? = false

    var bannerList : List<BannerInfo>? = null   // 好物专场 图 或 室内设计轮播图
    var posterList: List<BannerInfo>? = null
    var type: String? = null                    // 场次类型
    var shop_name : String? = null
    var brand_id: String? = null
    var title : String? = null              // 室内设计 大标题
    var lang_image: String? = null          //室内设计 第一屏中文海报
    /**
     * Non-null and zero until set.
     */
    var extend_id: Int = 0                  // 点击的优品ID
}
