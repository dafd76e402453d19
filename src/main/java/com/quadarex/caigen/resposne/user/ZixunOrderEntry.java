/*
 * Empty class: nothing declared, so nothing is carried.
 */
package com.quadarex.caigen.resposne.user;

public class ZixunOrderEntry {
}
