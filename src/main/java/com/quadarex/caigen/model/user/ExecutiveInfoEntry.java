/*
 * Read-only record of one senior executive: name, contact, job, school, graduation time, education
 * and work experience, none of them assigned here.
 */
package com.quadarex.caigen.model.user;

public class ExecutiveInfoEntry {

    private String hignGuanName;
    private String seniorExecutiveContactType;
    private String seniorExecutiveJob;
    private String seniorExecutiveGraduationSchool;
    /**
     * Graduation time is held as a long, and this class does not set its unit.
     */
    private long seniorExecutiveGraduationTime;
    /**
     * Education is an int code with no meanings defined here.
     */
    private int seniorExecutiveEducation;
    private String seniorExecutiveWorkExperience;

    public String getHignGuanName() {
        return hignGuanName;
    }

    public String getSeniorExecutiveContactType() {
        return seniorExecutiveContactType;
    }

    public String getSeniorExecutiveJob() {
        return seniorExecutiveJob;
    }

    public String getSeniorExecutiveGraduationSchool() {
        return seniorExecutiveGraduationSchool;
    }

    public long getSeniorExecutiveGraduationTime() {
        return seniorExecutiveGraduationTime;
    }

    public int getSeniorExecutiveEducation() {
        return seniorExecutiveEducation;
    }

    public String getSeniorExecutiveWorkExperience() {
        return seniorExecutiveWorkExperience;
    }
}
