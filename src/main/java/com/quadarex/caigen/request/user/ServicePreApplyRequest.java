/*
 * Empty class that declares nothing, so an instance carries no data.
 */
package com.quadarex.caigen.request.user;

public class ServicePreApplyRequest {
}
