/*
 * Carries an evaluation for an order: order and park ids, free-text content and four star scores
 * for effect, fee, level and integrity, each with a getter and setter.
 */
package com.quadarex.caigen.request.news;

public class EvalSubmitRequest {

    private int orderId;
    private int parkId;
    /**
     * evaluateContent stays null if never set.
     */
    private String evaluateContent;
    /**
     * The four star fields are primitive ints, so any score left unset reads as 0 rather than
     * null. No range check is made on set, so any int value is stored unchanged.
     */
    private int starEffect;
    private int starFee;
    private int starLevel;
    private int starIntegrity;
    public int getOrderId() {
        return orderId;
    }
    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }
    public int getParkId() {
        return parkId;
    }
    public void setParkId(int parkId) {
        this.parkId = parkId;
    }
    public String getEvaluateContent() {
        return evaluateContent;
    }
    public void setEvaluateContent(String evaluateContent) {
        this.evaluateContent = evaluateContent;
    }
    public int getStarEffect() {
        return starEffect;
    }
    public void setStarEffect(int starEffect) {
        this.starEffect = starEffect;
    }
    public int getStarFee() {
        return starFee;
    }
    public void setStarFee(int starFee) {
        this.starFee = starFee;
    }
    public int getStarLevel() {
        return starLevel;
    }
    public void setStarLevel(int starLevel) {
        this.starLevel = starLevel;
    }
    public int getStarIntegrity() {
        return starIntegrity;
    }
    public void setStarIntegrity(int starIntegrity) {
        this.starIntegrity = starIntegrity;
    }
}
