/*
 * Holds two integer identifiers, 0 and 1, as public constants.
 */
package com.quadarex.caigen;

public class BR {
  public static final int _all = 0;
  public static final int news = 1;
}
