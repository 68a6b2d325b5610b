/*
 * Gson sets the private fields by their names, and the getters give read-only access to them.
 */
package com.galvetia.model;

import java.util.List;

/**
 * get_study_material.php / staff/get_study_material.php: study materials in data.
 */
public class ModelResponceMaterialList {
    private int statusCode;
    /**
     * Starts as "", so an absent message key yields an empty string, not null.
     */
    private String message = "";
    /**
     * Stays null when the reply has no data key, so callers must check it before iterating.
     */
    private List<ModelStudyMaterialList> data;

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public List<ModelStudyMaterialList> getData() {
        return data;
    }
}
