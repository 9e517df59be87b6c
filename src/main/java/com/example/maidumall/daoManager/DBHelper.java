/*
 * Opens the app's one SQLite file through a lazily built, synchronized singleton and creates both
 * tables the first time it is opened. Each table keeps a whole record as JSON under a text primary
 * key. The dao classes in this package reach it only through get().
 */
package com.example.maidumall.daoManager;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.example.maidumall.GlobalApp;

/**
 * 本地数据库: 浏览记录、客服消息记录
 */
public class DBHelper extends SQLiteOpenHelper {
    private static final String DB_NAME = "maidumall.db";
    private static final int DB_VERSION = 1;
    static final String TABLE_LOOK_HISTORY = "look_history";
    static final String TABLE_CUSTOMER_SERVICE = "customer_service_message";
    /**
     * Built on the first call to get() and reused after that.
     */
    private static DBHelper instance;

    private DBHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    static synchronized DBHelper get() {
        if (instance == null) {
            // The application context is used, so the long-lived helper holds no single screen.
            instance = new DBHelper(GlobalApp.getInstance());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // 整条记录以 JSON 保存, 商品 id / 订单 id 作主键
        db.execSQL("CREATE TABLE " + TABLE_LOOK_HISTORY
                + " (product_id TEXT PRIMARY KEY, json TEXT NOT NULL, look_time INTEGER NOT NULL)");
        // Because order_id is the primary key, the DAO's REPLACE conflict mode overwrites the
        // earlier record.
        db.execSQL("CREATE TABLE " + TABLE_CUSTOMER_SERVICE
                + " (order_id TEXT PRIMARY KEY, json TEXT NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
