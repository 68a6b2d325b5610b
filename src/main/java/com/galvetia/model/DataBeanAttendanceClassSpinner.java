package com.galvetia.model;

/**
 * One class (id and name) for the class spinners; filled by hand from "classid"/"classname".
 */
public class DataBeanAttendanceClassSpinner {
    private String classid;
    private String classname;

    public String getClassid() {
        return classid;
    }

    public void setClassid(String classid) {
        this.classid = classid;
    }

    public String getClassname() {
        return classname;
    }

    public void setClassname(String classname) {
        this.classname = classname;
    }
}
