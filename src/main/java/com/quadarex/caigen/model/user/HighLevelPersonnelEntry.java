/*
 * Read-only record of one high-level person: name, job, school, graduation time, education, title
 * and a certificate string, none assigned in the class.
 */
package com.quadarex.caigen.model.user;

public class HighLevelPersonnelEntry {

    private String highLevelPersonnelName;
    private String highLevelPersonnelJob;
    private String highLevelPersonnelGraduationSchool;
    /**
     * Graduation time is a long, and this class does not state its unit.
     */
    private long highLevelPersonnelGraduationTime;
    /**
     * Education and title are both int codes; no values for them are defined here.
     */
    private int highLevelPersonnelEducation;
    private int highLevelPersonnelTitle;
    /**
     * The certificate is held as one string, not as a file or a byte array.
     */
    private String uploadHighLevelPersonnelTalentCertificate;

    public String getHighLevelPersonnelName() {
        return highLevelPersonnelName;
    }

    public String getHighLevelPersonnelJob() {
        return highLevelPersonnelJob;
    }

    public String getHighLevelPersonnelGraduationSchool() {
        return highLevelPersonnelGraduationSchool;
    }

    public long getHighLevelPersonnelGraduationTime() {
        return highLevelPersonnelGraduationTime;
    }

    public int getHighLevelPersonnelEducation() {
        return highLevelPersonnelEducation;
    }

    public int getHighLevelPersonnelTitle() {
        return highLevelPersonnelTitle;
    }

    public String getUploadHighLevelPersonnelTalentCertificate() {
        return uploadHighLevelPersonnelTalentCertificate;
    }
}
