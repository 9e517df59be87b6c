/*
 * Holds one banner entry's image path, link fields and product or class id.
 */
package com.example.maidumall.goods.model

class BannerInfo {
    var imgpath: String? = null
    var isalone: String? = null
    var linktype: String? = null
    var http: String? = null
    var productid: Int? = null
    var classid: String? = null
}
