/*
 * Empty class without members; an instance carries no data.
 */
package com.quadarex.caigen.resposne.user;

public class ParkAutoMenuResponse {
}
