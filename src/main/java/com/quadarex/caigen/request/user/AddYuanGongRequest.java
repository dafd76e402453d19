/*
 * Write-only holder of a staff record: park id, an optional id, name, sex and age as ints, job and
 * contact phone.
 */
package com.quadarex.caigen.request.user;

public class AddYuanGongRequest {
    private int parkId;
    /**
     * Boxed Integer, so the id can stay null while the other numeric fields default to 0.
     */
    private Integer id;
    private String userName;
    private int sex;
    private int age;
    private String job;
    private String contactPhone;

    public void setParkId(int parkId) {
        this.parkId = parkId;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }
}
