/*
 * Mutable row object for a virtual wall, which is a straight segment from (startX, startY) to
 * (endX, endY). mapId ties the wall to a map. The row also has an id, a creation time, a display
 * alias and a spare text column. Every field has a plain getter and setter, so the object enforces
 * no checks of its own.
 */
package com.ls.lsros.db.bean;

/**
 * 表 t_walls 的一行
 */
public class TWall {
    /**
     * Row key; it stays 0 until set.
     */
    private int id;
    private float startX;
    private float startY;
    private float endX;
    private float endY;
    /**
     * Text identifier of the map that this wall belongs to.
     */
    private String mapId;
    private long createTime;
    private String wallAlias;
    private String bak;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public float getStartX() {
        return startX;
    }

    public void setStartX(float startX) {
        this.startX = startX;
    }

    public float getStartY() {
        return startY;
    }

    public void setStartY(float startY) {
        this.startY = startY;
    }

    public float getEndX() {
        return endX;
    }

    public void setEndX(float endX) {
        this.endX = endX;
    }

    public float getEndY() {
        return endY;
    }

    public void setEndY(float endY) {
        this.endY = endY;
    }

    public String getMapId() {
        return mapId;
    }

    public void setMapId(String mapId) {
        this.mapId = mapId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getWallAlias() {
        return wallAlias;
    }

    public void setWallAlias(String wallAlias) {
        this.wallAlias = wallAlias;
    }

    public String getBak() {
        return bak;
    }

    public void setBak(String bak) {
        this.bak = bak;
    }
}
