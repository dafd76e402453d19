/*
 * Empty class with no fields or methods, so it carries no data.
 */
package com.quadarex.caigen.resposne.index;

public class IndexContentResponse {
}
