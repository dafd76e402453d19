/*
 * Empty class without fields or methods; an instance holds no data.
 */
package com.quadarex.caigen.request.user;

public class TiWenRequest {
}
