/*
 * Exposes the C2D_MESSAGE permission name as a string constant for other code.
 */
package com.lansario.sports;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "com.mc.filmmax.permission.C2D_MESSAGE";
    }
}
