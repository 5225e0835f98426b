/*
 * Holds the package's C2D_MESSAGE permission name as one string constant for Java code.
 */
package com.zalnovio.app_f868301512874063b8043a53f2ffe3ff.app;

public final class Manifest {
    public static final class permission {
        public static final java.lang.String C2D_MESSAGE = "com.zalnovio.app_f868301512874063b8043a53f2ffe3ff.app.permission.C2D_MESSAGE";
    }
}
