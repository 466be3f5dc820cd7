package com.sydarel.chinesebon_teacher.chat.contact2;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.sydarel.chinesebon_teacher.ChineseBon;
import com.sydarel.chinesebon_teacher.bean.Contact;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据操作方法的封装类
 */
public class ContactDao {
    // 保存已打开的数据库对象
    private static SQLiteDatabase database;

    /**
     * 使用数据库对象，对于涉及数据库的方法都要调用这个方法，保证在使用前数据库是打开的
     *
     * @param context 上下文对象
     */
    private static synchronized void openDatabase(Context context) {
        // The database is opened once and kept in a static field shared by every caller (the UI
        // thread and the contact loader may ask at once, hence synchronized). Nothing in this
        // class closes it.
        if (database == null) {
            ContactDbHelper helper = new ContactDbHelper(context);
            database = helper.getWritableDatabase();
        }
    }

    /**
     * 根据用户Id获取联系人
     *
     * @param context 上下文对象
     * @param userId  用户Id
     * @return 返回联系人对象
     */
    public static Contact getContact(Context context, String userId) {
        // 检查数据库对象是否要创建
        if (database == null) {
            openDatabase(context);
        }
        // Stays null when userId is null or empty, or when no row matches.
        Contact contact = null;
        // 判断不可为空
        if (!TextUtils.isEmpty(userId)) {
            // 访问数据库，拿到Cursor游标
            Cursor cursor = database.rawQuery("select avatar, nick from contact where user_id=?;", new String[]{userId});
            // user_id is the primary key, so at most one row comes back and only that row is read.
            if (cursor.moveToNext()) {
                // 获取头像
                String avatar = cursor.getString(cursor.getColumnIndex("avatar"));
                // 获取昵称
                String nick = cursor.getString(cursor.getColumnIndex("nick"));
                ChineseBon.printDebug("nick:" + nick + " avatar:" + avatar);
                // 创建Contact数据模型对象
                contact = new Contact(userId, avatar, nick);
            }
            // 关闭游标
            if (cursor != null) {
                // The cursor is closed whether or not a row was found. When userId is empty, no
                // cursor is opened.
                cursor.close();
            }
        }
        return contact;
    }

    /**
     * 获取所有联系人的userid集合
     *
     * @param context 上下文对象
     * @return 所有联系人的userid集合
     */
    public static List<String> getAllUserIds(Context context) {
        // 检查数据库对象是否要创建
        if (database == null) {
            openDatabase(context);
        }
        // An empty table gives an empty list, never null.
        List<String> userIds = new ArrayList<>();
        // 查询数据库
        Cursor cursor = database.rawQuery("select user_id from contact", null);
        // 遍历
        while (cursor.moveToNext()) {
            String userId = cursor.getString(cursor.getColumnIndex("user_id"));
            // 搜索出来的值存放到集合中
            userIds.add(userId);
        }
        // 关闭游标
        if (cursor != null) {
            cursor.close();
        }
        return userIds;
    }

    /**
     * 往数据库新插入一条联系人数据
     *
     * @param context 上下文对象
     * @param contact 联系人数据模型对象
     * @return 返回添加的结果
     */
    public static boolean insertContact(Context context, Contact contact) {
        // 创建要写入的值
        ContentValues cv = new ContentValues();
        // 先判断新添加的contact对象不为空,安全性考虑
        if (contact != null) {
            // 在判断数据库是否已经打开
            if (database == null) {
                openDatabase(context);
            }
            // 对ContentValues添加数据
            cv.put("user_id", contact.getUserId());
            // A null avatar or nick is stored as SQL NULL.
            cv.put("avatar", contact.getAvatar());
            cv.put("nick", contact.getNick());
            // 一个结果，-1代表插入失败
            long rowId = database.insert("contact", null, cv);
            // insert returns -1 when the row cannot be written, for example when the user_id
            // already exists. An existing contact therefore needs updateContact, not
            // insertContact.
            return rowId != -1;
        }
        return false;
    }

    /**
     * 修改数据库中某个字段的数据
     *
     * @param context 上下文对象
     * @param contact 联系人数据模型对象
     * @return 返回修改的影响行数
     */
    public static int updateContact(Context context, Contact contact) {
        // 创建要写入的值
        ContentValues cv = new ContentValues();
        // Stays 0 when contact is null or when no row has that user_id. The update never inserts a
        // row.
        int updatedRows = 0;
        // 先判断新添加的contact对象不为空,安全性考虑
        if (contact != null) {
            // 在判断数据库是否已经有打开
            if (database == null) {
                openDatabase(context);
            }
            // 对ContentValues添加数据
            cv.put("avatar", contact.getAvatar());
            cv.put("nick", contact.getNick());
            // 修改联系人信息：参数1：表名 参数2：修改的内容 参数3：条件语句 参数4：条件参数 数组
            updatedRows = database.update("contact", cv, "user_id=? ", new String[]{contact.getUserId()});
        }
        return updatedRows;
    }

    /**
     * 删除所有的联系人数据
     *
     * @param context 上下文对象
     * @return 返回删除所有联系人结果
     */
    public static boolean deleteAllContacts(Context context) {
        // 在判断数据库是否已经有打开
        if (database == null) {
            openDatabase(context);
        }
        // Returns false when the table was already empty, even though nothing failed.
        return database.delete("contact", null, null) != 0;
    }
}
