/*
 * Empty class with no fields or methods, so it holds nothing.
 */
package com.quadarex.caigen.model.user;

public class EnterpriseAppDetailResponse {
}
