/*
 * Read-only record of one high-technology person: name, job, recognition, school, graduation time,
 * education and a certificate string, none of them assigned here.
 */
package com.quadarex.caigen.model.user;

public class HighTechnologyPersonEntry {

    private String highTechnologyPersonName;
    private String highTechnologyPersonJob;
    /**
     * personnelRecognition is free text, while education below is an int code.
     */
    private String personnelRecognition;
    private String highTechnologyPersonGraduationSchool;
    /**
     * Graduation time is a long, and this class does not fix its unit.
     */
    private long highTechnologyPersonGraduationTime;
    private int highTechnologyPersonEducation;
    /**
     * The certificate is a single string rather than a list of files.
     */
    private String uploadTalentCertificate;

    public String getHighTechnologyPersonName() {
        return highTechnologyPersonName;
    }

    public String getHighTechnologyPersonJob() {
        return highTechnologyPersonJob;
    }

    public String getPersonnelRecognition() {
        return personnelRecognition;
    }

    public String getHighTechnologyPersonGraduationSchool() {
        return highTechnologyPersonGraduationSchool;
    }

    public long getHighTechnologyPersonGraduationTime() {
        return highTechnologyPersonGraduationTime;
    }

    public int getHighTechnologyPersonEducation() {
        return highTechnologyPersonEducation;
    }

    public String getUploadTalentCertificate() {
        return uploadTalentCertificate;
    }
}
