/*
 * Reads and writes the default MMKV store, fetched again on each access. Only String and Boolean
 * keep their types; any other value is stored as its toString text, so 5 is read back with
 * getString as "5". getString returns "" for a missing key.
 */
package com.example.maidumall.common.util.helper

import com.tencent.mmkv.MMKV

/**
 * MMKV 读写 (token、用户信息等)。MMKV.initialize 在 GlobalApp 中调用。
 */
object MMKVHelper {

    private val mmkv: MMKV
        get() = MMKV.defaultMMKV()

    /** 按值的类型保存，null 则删除该 key */
    fun putMMKVValue(key: String, value: Any?) {
        when (value) {
            null -> mmkv.removeValueForKey(key)
            is String -> mmkv.encode(key, value)
            is Boolean -> mmkv.encode(key, value)
            else -> mmkv.encode(key, value.toString())
        }
    }

    fun getString(key: String): String = mmkv.decodeString(key, "") ?: ""

    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean = mmkv.decodeBool(key, defaultValue)
}
