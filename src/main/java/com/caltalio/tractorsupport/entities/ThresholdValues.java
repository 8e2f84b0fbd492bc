/*
 * Holds one named parameter with minimum, maximum and fixed integer values and a nullable id.
 */
package com.caltalio.tractorsupport.entities;

public class ThresholdValues {
    private Integer id;
    /**
     * Defaults to an empty string, so getParameter never returns null unless null was set.
     */
    private String parameter="";
    private int min_val;
    private int max_val;
    private int fixed_val;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public int getMin_val() {
        return min_val;
    }

    /**
     * The setters take Integer but the fields are int, so a null argument throws on unboxing;
     * nothing checks that min is not above max.
     */
    public void setMin_val(Integer min_val) {
        this.min_val = min_val;
    }

    public int getMax_val() {
        return max_val;
    }

    public void setMax_val(Integer max_val) {
        this.max_val = max_val;
    }

    public int getFixed_val() {
        return fixed_val;
    }

    public void setFixed_val(Integer fixed_val) {
        this.fixed_val = fixed_val;
    }

    public String getParameter() {
        return parameter;
    }

    public void setParameter(String parameter) {
        this.parameter = parameter;
    }
}
