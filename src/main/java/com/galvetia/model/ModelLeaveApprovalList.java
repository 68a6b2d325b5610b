package com.galvetia.model;

/**
 * One leave waiting for approval; Gson fills the fields from the keys of the same names.
 */
public class ModelLeaveApprovalList {
    private String first_name;
    private String no_of_days;
    private String from_date;
    private String to_date;
    private String leave_reason;
    private String alter_contact;
    private String emp_leave_id;

    public String getFirst_name() {
        return first_name;
    }

    public String getNo_of_days() {
        return no_of_days;
    }

    public String getFrom_date() {
        return from_date;
    }

    public String getTo_date() {
        return to_date;
    }

    public String getLeave_reason() {
        return leave_reason;
    }

    public String getAlter_contact() {
        return alter_contact;
    }

    public String getEmp_leave_id() {
        return emp_leave_id;
    }
}
