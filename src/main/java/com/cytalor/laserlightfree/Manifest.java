/*
 * Holds the permission name C2D_MESSAGE as a compile-time constant.
 */
package com.cytalor.laserlightfree;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.cytalor.laserlightfree.permission.C2D_MESSAGE";
    }
}
