/*
 * Converts between world and map pixel coordinates from the map origin, height and resolution,
 * flipping y so pixel rows count down from the top.
 */
package com.ls.lsros.util;

public class CoordinatesUtils {

    public static double[] world2Pix(double wx, double wy, double originX, double originY, int width, int height, double resolution) {
        double mx = (wx - originX) / resolution;
        double my = (wy - originY) / resolution;
        return new double[]{mx, height - my};
    }

    public static double[] pix2World(double px, double py, double originX, double originY, int width, int height, double resolution) {
        double mx = px;
        double my = height - py;
        // Adds 0.5 to land on the cell centre: with origin 0, resolution 0.05 and height 100,
        // pixel (10,20) maps to world (0.525, 4.025).
        double wx = originX + (mx + 0.5) * resolution;
        double wy = originY + (my + 0.5) * resolution;
        return new double[]{wx, wy};
    }

    public static boolean isPointInRect(double pointX, double pointY, double originX, double originY, int width, int height, double resolution) {
        double[] temp = world2Pix(pointX, pointY, originX, originY, width, height, resolution);
        return (temp[0] >= 0 && temp[1] >= 0 && temp[0] < width && temp[1] < height);
    }
}
