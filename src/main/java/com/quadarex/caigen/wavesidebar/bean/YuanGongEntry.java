/*
 * A read-only employee record with no setters or constructor arguments, so its fields can only be
 * filled by mechanisms such as Java serialization or reflection. CityAdapter reads its name, job,
 * phone and standingInitial.
 */
package com.quadarex.caigen.wavesidebar.bean;

import java.io.Serializable;

/**
 * An employee of the user's company, as the employee list returns it.
 */
public class YuanGongEntry implements Serializable {

    /**
     * id is boxed and can be null when it was never set, whereas age and sex default to 0.
     */
    private Integer id;
    private String userName;
    private int age;
    private String job;
    private String contactPhone;
    private int sex;
    private String standingInitial;

    public Integer getId() {
        return id;
    }

    public String getUserName() {
        return userName;
    }

    public int getAge() {
        return age;
    }

    public String getJob() {
        return job;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public int getSex() {
        return sex;
    }

    public String getStandingInitial() {
        return standingInitial;
    }
}
