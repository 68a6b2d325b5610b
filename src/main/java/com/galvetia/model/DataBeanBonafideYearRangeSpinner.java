package com.galvetia.model;

/**
 * One year range for the certificate spinners ("year_ranges").
 */
public class DataBeanBonafideYearRangeSpinner {
    private String year_ranges;

    public String getYear_ranges() {
        return year_ranges;
    }

    public void setYear_ranges(String year_ranges) {
        this.year_ranges = year_ranges;
    }
}
