/*
 * Holds one public, mutable static boolean flag, initially true.
 */
package com.quadarex.caigen;

public class Constants {
    public static boolean lOG_DEBUG_MODE = true;
}
