package com.selnefen.stayhopper.pojo;

/** A country row of the country picker: its name and phone code, e.g. "+971". */
public class CountryCodeModel {
    /**
     * Both fields are set once in the constructor and have no setters, so a row never changes.
     */
    private String name;
    private String code;

    public CountryCodeModel(String name, String code) {
        this.name = name;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}
