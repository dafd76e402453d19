/*
 * Empty class with no fields or methods declared.
 */
package com.quadarex.caigen.request.news;

public class OnlyZixunRequest {
}
