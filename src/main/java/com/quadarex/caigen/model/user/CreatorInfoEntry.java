/*
 * Read-only profile of a creator: name, photo, contact, job, schooling and work experience; no
 * member assigns the fields.
 */
package com.quadarex.caigen.model.user;

public class CreatorInfoEntry {

    private String name;
    private String photo;
    private String contactType;
    /**
     * identityType and education are bare int codes, and this class does not define what their
     * values mean.
     */
    private int identityType;
    private String job;
    private String graduationSchool;
    /**
     * Graduation time is a long, unlike the string times in other records, and its unit is not
     * fixed here.
     */
    private long graduationTime;
    private int education;
    private String workExperience;

    public String getName() {
        return name;
    }

    public String getPhoto() {
        return photo;
    }

    public String getContactType() {
        return contactType;
    }

    public int getIdentityType() {
        return identityType;
    }

    public String getJob() {
        return job;
    }

    public String getGraduationSchool() {
        return graduationSchool;
    }

    public long getGraduationTime() {
        return graduationTime;
    }

    public int getEducation() {
        return education;
    }

    public String getWorkExperience() {
        return workExperience;
    }
}
