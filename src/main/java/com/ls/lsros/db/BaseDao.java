/*
 * Base for SQLite data access that wraps a subclass-supplied SQLiteOpenHelper. It offers helpers
 * for a single statement, a batch run in one transaction, and a raw query.
 */
package com.ls.lsros.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class BaseDao {

    /**
     * Must be assigned by the subclass constructor before any helper runs, because BaseDao itself
     * never sets it.
     */
    protected SQLiteOpenHelper dbHelper;

    protected Context context;

    public BaseDao(Context context) {
        this.context = context;
    }

    /**
     * 执行一条sql语句.
     */
    protected void execSQL(String sql) {
        SQLiteDatabase database = dbHelper.getWritableDatabase();
        database.execSQL(sql);
    }

    /**
     * 批量执行sql语句(事务).
     */
    protected void execSQLBatch(String... sqls) {
        SQLiteDatabase database = dbHelper.getWritableDatabase();
        database.beginTransaction();
        for (String sql : sqls) {
            database.execSQL(sql);
        }
        database.setTransactionSuccessful();
        database.endTransaction();
    }

    /**
     * 查询.
     *
     * @return 结果集
     */
    protected Cursor querySql(String sql, String[] params) {
        SQLiteDatabase database = dbHelper.getReadableDatabase();
        // The caller owns the returned cursor and must close it. Params bind in order to ?
        // placeholders and may be null when there are none.
        return database.rawQuery(sql, params);
    }
}
