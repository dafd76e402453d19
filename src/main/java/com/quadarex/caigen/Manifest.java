/*
 * Exposes one permission name string through a nested permission class.
 */
package com.quadarex.caigen;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.quadarex.caigen.permission.JPUSH_MESSAGE";
  }
}
