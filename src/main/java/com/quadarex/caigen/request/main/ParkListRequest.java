/*
 * Empty class that declares no fields or methods at all.
 */
package com.quadarex.caigen.request.main;

public class ParkListRequest {
}
