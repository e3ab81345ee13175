/*
 * Holds one constant, the minimum throttle rate, set to 100.
 */
package com.ls.lsros.config;

public class ParamConfig {
    public static final int MIN_THROTTLERATE = 100;
}
