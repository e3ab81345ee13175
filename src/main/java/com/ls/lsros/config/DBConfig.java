/*
 * Holds the database version number, fixed at 2 here.
 */
package com.ls.lsros.config;

public class DBConfig {
    public static final int DB_VERSION = 2;
}
