/*
 * Stores and reads wall segments in the t_walls table through BaseDao, using an SDKDBHelper it
 * creates itself. Inserts are built as literal SQL text: numbers are appended directly and text is
 * quoted by sqlText. Rows are read back by column position into TWall objects. Batch inserts and
 * deletes run inside one transaction.
 */
package com.ls.lsros.db;

import android.content.Context;
import android.database.Cursor;

import com.ls.lsros.db.bean.TWall;

import java.util.ArrayList;
import java.util.List;

/**
 * Wall 增删改查类.
 */
public class WallDao extends BaseDao {

    public WallDao(Context context) {
        super(context);
        // Set here because BaseDao's helpers depend on dbHelper and the base constructor leaves it
        // unset.
        dbHelper = new SDKDBHelper(context);
    }

    public void insertWall(TWall wall) {
        execSQL(getInsertSqlByEntity(wall));
    }

    public void insertBatch(List<TWall> wallList) {
        // Builds one insert per wall and runs them all in a single transaction so they commit
        // together; an empty list runs an empty transaction.
        String[] sqlList = new String[wallList.size()];
        for (int i = 0; i < wallList.size(); i++) {
            TWall wall = wallList.get(i);
            sqlList[i] = getInsertSqlByEntity(wall);
        }
        execSQLBatch(sqlList);
    }

    /**
     * 根据Wall对象，生成插入sql语句.
     */
    private String getInsertSqlByEntity(TWall wall) {
        StringBuilder sb = new StringBuilder();
        sb.append("insert into t_walls(");
        sb.append("start_x,");
        sb.append("start_y,");
        sb.append("end_x,");
        sb.append("end_y,");
        sb.append("create_time,");
        sb.append("map_id,");
        sb.append("wall_alias)");

        sb.append(" values(");
        sb.append(wall.getStartX());
        sb.append(",");
        sb.append(wall.getStartY());
        sb.append(",");
        sb.append(wall.getEndX());
        sb.append(",");
        sb.append(wall.getEndY());
        sb.append(",");
        sb.append(wall.getCreateTime());
        sb.append(", ");
        sb.append(sqlText(wall.getMapId()));
        sb.append(", ");
        // 转义单引号，避免别名破坏sql语句
        sb.append(sqlText(wall.getWallAlias()));
        sb.append("); ");
        return sb.toString();
    }

    /**
     * A text value for the insert sql: quoted with its single quotes doubled, or NULL when null.
     */
    private static String sqlText(String value) {
        // For example, an alias of door's edge becomes 'door''s edge', and a null value yields the
        // unquoted SQL keyword.
        return value == null ? "null" : "'" + value.replace("'", "''") + "'";
    }

    public List<TWall> getAllWalls() {
        List<TWall> wallList = new ArrayList<>();
        // Ids come from autoincrement, so descending id order lists the most recently inserted
        // walls first.
        String sql = "select * from t_walls order by id desc ";
        Cursor cursor = querySql(sql, null);
        if (cursor.getCount() > 0) {
            while(cursor.moveToNext()) {
                TWall wall = getWallByCursor(cursor);
                wallList.add(wall);
            }
        }
        cursor.close();
        return wallList;
    }

    public TWall getWallById(int id) {
        String sql = "select * from t_walls where id =? ";
        Cursor cursor = querySql(sql, new String[]{id + ""});
        // Returns null when no row matches, and the cursor is closed on both paths.
        if(cursor.moveToFirst()) {
           TWall wall = getWallByCursor(cursor);
            cursor.close();
            return wall;
        }
        cursor.close();
        return null;
    }

    private TWall getWallByCursor(Cursor cursor) {
        TWall wall = new TWall();
        wall.setId(cursor.getInt(0));
        // Coordinates are read as floats from positions 1 to 4, and map id, time, alias and bak
        // from 5 to 8, matching the column order in SDKDBHelper.createTable.
        wall.setStartX(cursor.getFloat(1));
        wall.setStartY(cursor.getFloat(2));
        wall.setEndX(cursor.getFloat(3));
        wall.setEndY(cursor.getFloat(4));
        wall.setMapId(cursor.getString(5));
        wall.setCreateTime(cursor.getLong(6));
        wall.setWallAlias(cursor.getString(7));
        wall.setBak(cursor.getString(8));

        return wall;
    }

    public void deleteWall(int wallId) {
        String sql = "delete  from t_walls where id="+wallId;
        execSQLBatch(sql);
    }

    public void deleteAllWall() {
        String sql = "delete  from t_walls";
        execSQLBatch(sql);
    }


}
