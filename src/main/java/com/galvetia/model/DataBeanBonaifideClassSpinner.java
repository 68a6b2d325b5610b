package com.galvetia.model;

/**
 * One class for the certificate class spinners ("stud_class").
 */
public class DataBeanBonaifideClassSpinner {
    private String stud_class;

    public String getStud_class() {
        return stud_class;
    }

    public void setStud_class(String stud_class) {
        this.stud_class = stud_class;
    }
}
