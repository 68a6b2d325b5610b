package com.galvetia.model;

/**
 * One study material; Gson fills the fields from the keys of the same names.
 */
public class ModelStudyMaterialList {
    private String fromuser;
    private String timestamp;
    private String name;
    private String thumbnail;
    private String material_url;

    public String getFromuser() {
        return fromuser;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getName() {
        return name;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getMaterial_url() {
        return material_url;
    }
}
