/*
 * Pairs a token with a park id, set only by the constructor.
 */
package com.quadarex.caigen.request.main;

public class UpdateParkIdRequest {
    private String token;
    private int parkId;

    public UpdateParkIdRequest(String token, int parkId) {
        this.token = token;
        this.parkId = parkId;
    }
}
