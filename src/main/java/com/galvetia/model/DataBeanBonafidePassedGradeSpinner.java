package com.galvetia.model;

/**
 * One passed grade for the certificate spinners ("Passedgrade").
 */
public class DataBeanBonafidePassedGradeSpinner {
    private String passedgrade;

    public String getPassedgrade() {
        return passedgrade;
    }

    public void setPassedgrade(String passedgrade) {
        this.passedgrade = passedgrade;
    }
}
