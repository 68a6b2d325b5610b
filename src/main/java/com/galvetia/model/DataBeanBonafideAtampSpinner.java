package com.galvetia.model;

/**
 * One attempt count for the certificate spinners ("atemp").
 */
public class DataBeanBonafideAtampSpinner {
    private String atemp;

    public String getAtemp() {
        return atemp;
    }

    public void setAtemp(String atemp) {
        this.atemp = atemp;
    }
}
