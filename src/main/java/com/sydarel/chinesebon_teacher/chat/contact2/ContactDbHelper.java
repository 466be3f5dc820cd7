/*
 * Creates and opens the local SQLite database behind ContactDao; the first open runs onCreate,
 * which makes a single contact table keyed by user_id with avatar and nick text columns.
 */
package com.sydarel.chinesebon_teacher.chat.contact2;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 数据库的操作类，同时也是一个工具类，继承SQliteOpenHelper类
 */
public class ContactDbHelper extends SQLiteOpenHelper {

    /**
     * 传入上下文对象Context
     */
    public ContactDbHelper(Context context) {
        // Opening a file whose stored version is lower than the 1 passed here runs onUpgrade,
        // which leaves the table as it is.
        super(context, "ChineseBon", null, 1);
    }

    /**
     * 创建数据库的方法，当对对象调用getReadableDatabase()/getWritableDatabase()获取数据库对象，
     * 如果发现数据库没被创建就会回调onCreate()方法
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // 执行SQL语句创建表
        db.execSQL("create table contact(user_id varchar primary key, avatar varchar, nick varchar)");
    }

    /**
     * 更新数据库时进行的操作方法回调，数据库版本号升了就会回调onUpgrade()方法
     *
     * @param oldVersion 上一版本的数据库的版本号
     * @param newVersion 新的版本号
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
