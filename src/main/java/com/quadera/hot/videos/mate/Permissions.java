/*
 * Holds this package's C2D_MESSAGE permission name as a compile-time string constant.
 */
package com.quadera.hot.videos.mate;

public final class Permissions {

    public static final class C2dMessagePermission {

        /**
         * Value: {@value}
         */
        public static final String permission = "com.quadera.hot.videos.mate.permission.C2D_MESSAGE";

    }

}
