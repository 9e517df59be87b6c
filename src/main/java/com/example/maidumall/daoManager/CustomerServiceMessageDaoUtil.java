/*
 * Saves whole CustomerServiceModel objects as Gson JSON in the customer-service table, keyed by
 * order id as text, and reads one back by that id. Writes go through the shared DBHelper's
 * writable database and reads go through its readable one.
 */
package com.example.maidumall.daoManager;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.example.maidumall.customerService.model.CustomerServiceModel;
import com.google.gson.Gson;

/**
 * 客服消息记录: 每个订单 id 一条, 再次保存时覆盖
 */
public class CustomerServiceMessageDaoUtil {
    private final Gson gson = new Gson();

    public void insertCustomerServiceMessageData(CustomerServiceModel model) {
        ContentValues values = new ContentValues();
        // queryByOrderId turns its long into a string the same way, so both sides compare as equal
        // TEXT keys.
        values.put("order_id", String.valueOf(model.getOrderId()));
        values.put("json", gson.toJson(model));
        // With CONFLICT_REPLACE, saving order 42 twice leaves one row that holds the later JSON.
        DBHelper.get().getWritableDatabase().insertWithOnConflict(DBHelper.TABLE_CUSTOMER_SERVICE, null,
                values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** 没有记录时返回 null */
    public CustomerServiceModel queryByOrderId(long orderId) {
        try (Cursor cursor = DBHelper.get().getReadableDatabase().query(DBHelper.TABLE_CUSTOMER_SERVICE,
                new String[]{"json"}, "order_id = ?", new String[]{String.valueOf(orderId)}, null, null, null)) {
            // Only the first row is read, and the primary key allows at most one.
            if (cursor.moveToFirst()) {
                return gson.fromJson(cursor.getString(0), CustomerServiceModel.class);
            }
        }
        return null;
    }
}
