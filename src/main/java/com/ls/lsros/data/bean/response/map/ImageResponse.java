/*
 * Deserialised map message with two parts: msg.data holds one byte per grid cell, and msg.info
 * gives the cell size, the grid size and the origin pose. Together these place every cell in world
 * metres.
 */
package com.ls.lsros.data.bean.response.map;

import com.ls.lsros.data.bean.request.navi.PoseBean;
import com.ls.lsros.message.Message;

/**
 * 地图数据 nav_msgs/OccupancyGrid
 */
public class ImageResponse extends Message {
    private GridBean msg;

    public GridBean getMsg() {
        return msg;
    }

    /**
     * Body of the map message: the grid metadata plus the raw cell bytes.
     */
    public static class GridBean {
        private InfoBean info;
        /**
         * One byte per cell, row by row: 0 to 100 occupancy, -1 unknown.
         */
        private byte[] data;

        public InfoBean getInfo() {
            return info;
        }

        public byte[] getData() {
            return data;
        }
    }

    /**
     * Grid metadata needed to turn a cell index into world metres.
     */
    public static class InfoBean {
        private float resolution;
        /**
         * The data length is width times height, so a 4 by 3 grid carries 12 bytes.
         */
        private int width;
        private int height;
        /**
         * World pose of cell (0,0); ignoring rotation, cell (col,row) lies at origin.x plus col
         * times resolution.
         */
        private PoseBean origin;

        public float getResolution() {
            return resolution;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public PoseBean getOrigin() {
            return origin;
        }
    }
}
