/*
 * Response type with no fields or methods of its own.
 */
package com.quadarex.caigen.base;

public class CommonResponse {
}
