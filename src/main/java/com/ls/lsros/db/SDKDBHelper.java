/*
 * Creates and versions the SDK's local SQLite database, which holds one table of wall segments,
 * with the version taken from DBConfig.DB_VERSION.
 */
package com.ls.lsros.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ls.lsros.config.DBConfig;

/**
 * SDK内带的sqlite数据库帮助类.
 */
public class SDKDBHelper extends SQLiteOpenHelper {

    public static final String TABLE_NAME = "t_walls";
    private static final String DB_NAME = "ls_ros_sdk.db";

    public SDKDBHelper(Context context) {
        super(context, DB_NAME, null, DBConfig.DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        createTable(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change drops the table and recreates it empty, so stored walls are not
        // carried across upgrades.
        db.execSQL("drop table "+TABLE_NAME);
        createTable(db);
    }

    private void createTable(SQLiteDatabase db) {
        // WallDao reads this column order (id, start_x, start_y, end_x, end_y, map_id,
        // create_time, wall_alias, bak) by index 0 to 8 after select *, so reordering breaks that
        // mapping. SQLite gives the double(255) columns REAL affinity.
        String createWallSql = "create table if not exists "+ TABLE_NAME
                           + " ("
                           + "id integer primary key autoincrement ,"
                           + "start_x double(255),"
                           + "start_y double(255),"
                           + "end_x double(255),"
                           + "end_y double(255),"
                           + "map_id varchar(255),"
                           + "create_time bigint,"
                           + "wall_alias varchar(255),"
                           + "bak varchar(255))";
        db.execSQL(createWallSql);
    }
}
