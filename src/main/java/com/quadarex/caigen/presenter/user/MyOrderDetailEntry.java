/*
 * Empty class: it has no fields or methods, so it holds nothing.
 */
package com.quadarex.caigen.presenter.user;

public class MyOrderDetailEntry {
}
