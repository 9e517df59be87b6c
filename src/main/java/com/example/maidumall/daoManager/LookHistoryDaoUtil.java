/*
 * Records viewed products as Gson JSON in the look-history table, one row per product id, and
 * stamps each save with the current time. Reads return every row with the newest first, and
 * clearing deletes them all.
 */
package com.example.maidumall.daoManager;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.example.maidumall.goods.model.LookHistoryModel;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品浏览记录: 同一商品只保留最近一次, 按浏览时间倒序
 */
public class LookHistoryDaoUtil {
    private final Gson gson = new Gson();

    public void insertLookHistoryData(LookHistoryModel model) {
        ContentValues values = new ContentValues();
        // The product id as text is the primary key. Viewing the same product again replaces its
        // row and refreshes look_time, which moves it to the top of the list.
        values.put("product_id", String.valueOf(model.getProductid()));
        values.put("json", gson.toJson(model));
        // Wall-clock milliseconds. The query sorts on this column, not on anything inside the
        // JSON.
        values.put("look_time", System.currentTimeMillis());
        DBHelper.get().getWritableDatabase().insertWithOnConflict(DBHelper.TABLE_LOOK_HISTORY, null,
                values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public List<LookHistoryModel> queryAllLookHistoryData() {
        // When nothing has been saved, the result is an empty list, not null.
        List<LookHistoryModel> list = new ArrayList<>();
        try (Cursor cursor = DBHelper.get().getReadableDatabase().query(DBHelper.TABLE_LOOK_HISTORY,
                new String[]{"json"}, null, null, null, null, "look_time DESC")) {
            while (cursor.moveToNext()) {
                list.add(gson.fromJson(cursor.getString(0), LookHistoryModel.class));
            }
        }
        return list;
    }

    public void deleteAllLookHistoryData() {
        // A null where clause deletes all rows.
        DBHelper.get().getWritableDatabase().delete(DBHelper.TABLE_LOOK_HISTORY, null, null);
    }
}
