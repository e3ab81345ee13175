/*
 * Converts between unit quaternions and roll-pitch-yaw angles using the ZYX formulas. The two
 * methods undo each other as long as pitch stays strictly between -90 and 90 degrees.
 */
package com.ls.lsros.util;

import com.ls.lsros.data.bean.EulerAngle;
import com.ls.lsros.data.bean.Orientation;

/**
 * 四元数与欧拉角(ZYX顺序，弧度)互转
 */
public class QEUtils {

    public static EulerAngle quaternion2EulerAngle(Orientation q) {
        double x = q.getX(), y = q.getY(), z = q.getZ(), w = q.getW();
        // atan2 covers the full range from -pi to pi and copes with a zero second argument.
        double roll = Math.atan2(2 * (w * x + y * z), 1 - 2 * (x * x + y * y));
        double sinPitch = 2 * (w * y - z * x);
        // Beyond +-1 only by rounding: the pitch is then +-90 degrees.
        double pitch = Math.abs(sinPitch) >= 1 ? Math.copySign(Math.PI / 2, sinPitch) : Math.asin(sinPitch);
        // Example: a pure z rotation of 90 degrees has z = w = 0.7071 and x = y = 0, giving
        // atan2(1, 0) = pi/2.
        double yaw = Math.atan2(2 * (w * z + x * y), 1 - 2 * (y * y + z * z));
        return new EulerAngle(roll, pitch, yaw);
    }

    /**
     * For a planar heading built with EulerAngle(yaw), cr = cp = 1 and sr = sp = 0. That leaves w
     * = cos(yaw/2), z = sin(yaw/2) and x = y = 0; yaw 0 gives (0,0,0,1).
     */
    public static Orientation eulerAngle2Quaternion(EulerAngle angle) {
        double cr = Math.cos(angle.getRoll() / 2), sr = Math.sin(angle.getRoll() / 2);
        double cp = Math.cos(angle.getPitch() / 2), sp = Math.sin(angle.getPitch() / 2);
        double cy = Math.cos(angle.getYaw() / 2), sy = Math.sin(angle.getYaw() / 2);
        Orientation q = new Orientation();
        q.setW(cr * cp * cy + sr * sp * sy);
        q.setX(sr * cp * cy - cr * sp * sy);
        q.setY(cr * sp * cy + sr * cp * sy);
        q.setZ(cr * cp * sy - sr * sp * cy);
        return q;
    }
}
