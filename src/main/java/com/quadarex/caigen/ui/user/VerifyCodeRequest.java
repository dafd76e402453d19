/*
 * An empty class with no fields or methods, so its instances carry no data.
 */
package com.quadarex.caigen.ui.user;

public class VerifyCodeRequest {
}
