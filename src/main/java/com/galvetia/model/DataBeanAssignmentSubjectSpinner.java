package com.galvetia.model;

/**
 * One subject (or division) for the subject spinners; filled by hand from "subject".
 */
public class DataBeanAssignmentSubjectSpinner {
    private String subject;

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }
}
