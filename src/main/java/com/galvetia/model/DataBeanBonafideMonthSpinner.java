package com.galvetia.model;

/**
 * One month for the certificate spinners ("month").
 */
public class DataBeanBonafideMonthSpinner {
    private String month;

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }
}
