package com.galvetia.model;

/**
 * One year for the certificate spinners ("years").
 */
public class DataBeanBonafideYearSpinner {
    private String years;

    public String getYears() {
        return years;
    }

    public void setYears(String years) {
        this.years = years;
    }
}
