/*
 * Describes one tractor model: manufacturer, series and model names, an id, a fuel capacity, four
 * fuel coefficients, an rpm factor, a vbat threshold, an obd_method value, an image group, a
 * warning text and four flags. Values are stored and returned exactly as set, with no validation
 * or computation; nothing here combines the fuel coefficients into a result. Boxed and primitive
 * types are mixed, which decides whether an unset field reads as null or as zero.
 */
package com.caltalio.tractorsupport.entities;

public class TractorModel {
    private String series;
    private String model;
    private String image_group;
    private String warning_text;
    private String manufacturer;
    /**
     * tractor_model_id and fuel_capacity are boxed Integer, so they stay null until set and
     * callers that unbox them must check for null first.
     */
    private Integer tractor_model_id;
    private Integer fuel_capacity;
    /**
     * The four coefficients are primitive doubles that read 0 when unset, which cannot be told
     * apart from a real coefficient of 0.
     */
    private double fuel_coef_a;
    private double fuel_coef_b;
    private double fuel_coef_c;
    private double fuel_coef_d;
    private double rpm_factor;
    private double vbat_threshold;
    /**
     * obd_method is stored as a double, like the coefficients above it.
     */
    private double obd_method;
    /**
     * The four flags are Boolean objects, not boolean, so each getter can return null, and using a
     * null result in an if test throws a NullPointerException on unboxing.
     */
    private Boolean is_obd;
    private Boolean is_fuel;
    private Boolean show_in_app;
    private Boolean show_warning;

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public String getSeries() {
        return series;
    }

    public void setSeries(String series) {
        this.series = series;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public Integer getTractor_model_id() {
        return tractor_model_id;
    }

    public void setTractor_model_id(Integer tractor_model_id) {
        this.tractor_model_id = tractor_model_id;
    }

    public Integer getFuel_capacity() {
        return fuel_capacity;
    }

    public void setFuel_capacity(Integer fuel_capacity) {
        this.fuel_capacity = fuel_capacity;
    }

    public Boolean getIs_obd() {
        return is_obd;
    }

    public void setIs_obd(Boolean is_obd) {
        this.is_obd = is_obd;
    }

    public Boolean getIs_fuel() {
        return is_fuel;
    }

    public void setIs_fuel(Boolean is_fuel) {
        this.is_fuel = is_fuel;
    }

    public double getFuel_coef_a() {
        return fuel_coef_a;
    }

    public void setFuel_coef_a(double fuel_coef_a) {
        this.fuel_coef_a = fuel_coef_a;
    }

    public double getFuel_coef_b() {
        return fuel_coef_b;
    }

    public void setFuel_coef_b(double fuel_coef_b) {
        this.fuel_coef_b = fuel_coef_b;
    }

    public double getFuel_coef_c() {
        return fuel_coef_c;
    }

    public void setFuel_coef_c(double fuel_coef_c) {
        this.fuel_coef_c = fuel_coef_c;
    }

    public double getFuel_coef_d() {
        return fuel_coef_d;
    }

    public void setFuel_coef_d(double fuel_coef_d) {
        this.fuel_coef_d = fuel_coef_d;
    }

    public double getRpm_factor() {
        return rpm_factor;
    }

    public void setRpm_factor(double rpm_factor) {
        this.rpm_factor = rpm_factor;
    }

    public double getObd_method() {
        return obd_method;
    }

    public void setObd_method(double obd_method) {
        this.obd_method = obd_method;
    }

    public double getVbat_threshold() {
        return vbat_threshold;
    }

    public void setVbat_threshold(double vbat_threshold) {
        this.vbat_threshold = vbat_threshold;
    }

    /**
     * show_warning and warning_text are set separately, so a true flag may come with a null text.
     */
    public Boolean getShow_warning() {
        return show_warning;
    }

    public void setShow_warning(Boolean show_warning) {
        this.show_warning = show_warning;
    }

    public String getImage_group() {
        return image_group;
    }

    public void setImage_group(String image_group) {
        this.image_group = image_group;
    }

    public String getWarning_text() {
        return warning_text;
    }

    public void setWarning_text(String warning_text) {
        this.warning_text = warning_text;
    }

    public Boolean getShow_in_app() {
        return show_in_app;
    }

    public void setShow_in_app(Boolean show_in_app) {
        this.show_in_app = show_in_app;
    }
}
