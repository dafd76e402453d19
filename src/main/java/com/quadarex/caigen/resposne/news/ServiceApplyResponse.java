/*
 * Empty class: it has no members, so instances hold no data.
 */
package com.quadarex.caigen.resposne.news;

public class ServiceApplyResponse {
}
