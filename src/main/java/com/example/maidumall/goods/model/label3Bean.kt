/*
 * Holds one label's image path, name and state text.
 */
package com.example.maidumall.goods.model

class label3Bean {
    var imgpath: String? = null
    var name: String? = null
    var state: String? = null
}
