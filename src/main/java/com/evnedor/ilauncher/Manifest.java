/*
 * Constant permission strings, grouped under permission, for reading and writing launcher settings
 * and for preloading the workspace.
 */
package com.evnedor.ilauncher;

public final class Manifest { 
    public static final class permission { 
        public static final String READ_SETTINGS="com.android.launcher.permission.READ_SETTINGS"; 
        public static final String WRITE_SETTINGS="com.android.launcher.permission.WRITE_SETTINGS"; 
        public static final String PRELOAD_WORKSPACE="com.android.launcher.permission.PRELOAD_WORKSPACE"; 
    } 
}
