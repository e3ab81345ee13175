/*
 * Carries a rendered map bitmap together with the grid metadata needed to place it in the world.
 * That metadata is the width and height in cells, the origin in metres and the resolution in
 * metres per cell. Every field is set through a plain setter, so callers must fill each one; unset
 * numbers stay 0.
 */
package com.ls.lsros.data.provide.bean;

import android.graphics.Bitmap;

/**
 * 地图图片及其尺寸、原点(米)和分辨率(米/格)
 */
public class ImageInfo {
    private Bitmap bitmap;
    private int width;
    private int height;
    private double originX;
    private double originY;
    /**
     * Example: with resolution 0.05 and originX -10, cell column 200 sits at x = -10 + 200 * 0.05
     * = 0 metres.
     */
    private float resolution;

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public double getOriginX() {
        return originX;
    }

    public void setOriginX(double originX) {
        this.originX = originX;
    }

    public double getOriginY() {
        return originY;
    }

    public void setOriginY(double originY) {
        this.originY = originY;
    }

    public float getResolution() {
        return resolution;
    }

    public void setResolution(float resolution) {
        this.resolution = resolution;
    }
}
