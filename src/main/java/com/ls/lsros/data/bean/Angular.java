/*
 * Plain mutable holder for one float speed, z, which defaults to 0 until set.
 */
package com.ls.lsros.data.bean;

/**
 * 角速度，z为正时逆时针
 */
public class Angular {
    private float z;

    public float getZ() {
        return z;
    }

    public void setZ(float z) {
        this.z = z;
    }
}
