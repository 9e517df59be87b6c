/*
 * Holds a title/content pair; unset content reads as empty text, never null.
 */
package com.example.maidumall.goods.model

class Showattr {
    var title: String? = null
    var content: String? = null
        get() = if (field == null) "" else field
}
