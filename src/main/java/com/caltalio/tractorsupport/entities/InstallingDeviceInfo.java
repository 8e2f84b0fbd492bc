/*
 * Mutable holder for the state of one device installation: ids, tractor brand, series, model and
 * chassis, pass code details, and check results for fuel, rpm, GPS and battery. It also keeps
 * photo flags, the user's coordinates, and raw readings such as battery voltage and rpm. Each
 * accessor reads or writes a single field with no validation, so any combination of values can
 * coexist. Primitive fields start at 0 or false, and string fields start at null, until set.
 */
package com.caltalio.tractorsupport.entities;

public class InstallingDeviceInfo {
    /**
     * Ids default to 0, so an unset id cannot be told apart from a real id of 0.
     */
    private int activation_id;
    private int device_id;
    private String brand;
    private String series;
    private String model;
    private String chassis_no;
    private int tractor_model_id;
    private boolean dummy_pass_code;
    /**
     * pass_code is stored as a long. dummy_pass_code is an independent boolean, and setting it
     * leaves pass_code unchanged.
     */
    private long pass_code;
    private boolean isFuelWorking;
    private boolean isRpmWorking;
    /**
     * A primitive int even though its accessors use Integer; see those accessors for what this
     * means on null.
     */
    private int fuel_capacity;
    private String image_group;
    private boolean is_obd;
    private boolean is_fuel;
    private String dealer_code;
    private boolean isFuelPhotoTaken;
    private boolean isGpsPhotoTaken;
    private boolean isDeviceMountingPhotoTaken;
    private boolean isAlternatorPhotoTaken;
    private boolean finalGpsLock;
    private boolean finalRpm;
    private boolean batteryChargeStatus;
    private String deviceType;
    /**
     * Coordinates are primitive doubles that read 0.0 until set, which is indistinguishable from a
     * real zero value.
     */
    private double userLatitude;
    private double userLongitude;
    /**
     * No range is enforced on fuelLevel, fuel_capacity, oc_status or hw_batch; any int is stored
     * as given.
     */
    private int fuelLevel;
    private double battery_voltage;
    private double device_rpm_value;
    private boolean device_connected;
    private int oc_status;
    private int hw_batch;
    private String system_vbat;

    /**
     * getIs_obd and getIs_fuel use a get prefix for boolean fields, unlike the is-prefixed getters
     * elsewhere in this class.
     */
    public boolean getIs_obd() {
        return is_obd;
    }

    public void setIs_obd(boolean is_obd) {
        this.is_obd = is_obd;
    }

    public boolean getIs_fuel() {
        return is_fuel;
    }

    public void setIs_fuel(boolean is_fuel) {
        this.is_fuel = is_fuel;
    }

    /**
     * Reads false until set; it is not derived from any other status field.
     */
    public boolean isDevice_connected() {
        return device_connected;
    }

    public void setDevice_connected(boolean device_connected) {
        this.device_connected = device_connected;
    }

    public int getOc_status() {
        return oc_status;
    }

    public void setOc_status(int oc_status) {
        this.oc_status = oc_status;
    }

    public double getDevice_rpm_value() {
        return device_rpm_value;
    }

    public void setDevice_rpm_value(double device_rpm_value) {
        this.device_rpm_value = device_rpm_value;
    }

    public double getBattery_voltage() {
        return battery_voltage;
    }

    public void setBattery_voltage(double battery_voltage) {
        this.battery_voltage = battery_voltage;
    }

    public double getUserLongitude() {
        return userLongitude;
    }

    public void setUserLongitude(double userLongitude) {
        this.userLongitude = userLongitude;
    }

    public double getUserLatitude() {
        return userLatitude;
    }

    /**
     * Takes a boxed Double that is unboxed into the primitive field, so passing null throws
     * NullPointerException. setUserLongitude takes a primitive double and cannot receive null.
     */
    public void setUserLatitude(Double userLatitude) {
        this.userLatitude = userLatitude;
    }

    public boolean isBatteryChargeStatus() {
        return batteryChargeStatus;
    }

    public void setBatteryChargeStatus(boolean batteryChargeStatus) {
        this.batteryChargeStatus = batteryChargeStatus;
    }

    /**
     * Accessors for the is-prefixed fields drop that prefix: isFuelPhotoTaken() returns the
     * isFuelPhotoTaken field, and setFuelPhotoTaken writes it.
     */
    public boolean isFuelPhotoTaken() {
        return isFuelPhotoTaken;
    }

    public void setFuelPhotoTaken(boolean fuelPhotoTaken) {
        isFuelPhotoTaken = fuelPhotoTaken;
    }

    public boolean isGpsPhotoTaken() {
        return isGpsPhotoTaken;
    }

    public void setGpsPhotoTaken(boolean gpsPhotoTaken) {
        isGpsPhotoTaken = gpsPhotoTaken;
    }

    public boolean isDeviceMountingPhotoTaken() {
        return isDeviceMountingPhotoTaken;
    }

    public void setDeviceMountingPhotoTaken(boolean deviceMountingPhotoTaken) {
        isDeviceMountingPhotoTaken = deviceMountingPhotoTaken;
    }

    public boolean isAlternatorPhotoTaken() {
        return isAlternatorPhotoTaken;
    }

    public void setAlternatorPhotoTaken(boolean alternatorPhotoTaken) {
        isAlternatorPhotoTaken = alternatorPhotoTaken;
    }

    /**
     * finalGpsLock and finalRpm are separate from isRpmWorking, device_rpm_value and the GPS photo
     * flag; none of them is updated when another changes.
     */
    public boolean isFinalGpsLock() {
        return finalGpsLock;
    }

    public void setFinalGpsLock(boolean finalGpsLock) {
        this.finalGpsLock = finalGpsLock;
    }

    public boolean isFinalRpm() {
        return finalRpm;
    }

    public void setFinalRpm(boolean finalRpm) {
        this.finalRpm = finalRpm;
    }

    public int getActivation_id() {
        return activation_id;
    }

    public void setActivation_id(int activation_id) {
        this.activation_id = activation_id;
    }

    public int getDevice_id() {
        return device_id;
    }

    public void setDevice_id(int device_id) {
        this.device_id = device_id;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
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

    public String getChassis_no() {
        return chassis_no;
    }

    public void setChassis_no(String chassis_no) {
        this.chassis_no = chassis_no;
    }

    public int getTractor_model_id() {
        return tractor_model_id;
    }

    public void setTractor_model_id(int tractor_model_id) {
        this.tractor_model_id = tractor_model_id;
    }

    public boolean isDummy_pass_code() {
        return dummy_pass_code;
    }

    public void setDummy_pass_code(boolean dummy_pass_code) {
        this.dummy_pass_code = dummy_pass_code;
    }

    /**
     * Returned as a long; callers that narrow it to int lose any value outside the int range.
     */
    public long getPass_code() {
        return pass_code;
    }

    public void setPass_code(long pass_code) {
        this.pass_code = pass_code;
    }

    public boolean isFuelWorking() {
        return isFuelWorking;
    }

    public void setFuelWorking(boolean fuelWorking) {
        isFuelWorking = fuelWorking;
    }

    public boolean isRpmWorking() {
        return isRpmWorking;
    }

    public void setRpmWorking(boolean rpmWorking) {
        isRpmWorking = rpmWorking;
    }

    /**
     * Boxes the int field, so it never returns null; an unset capacity reads as 0.
     */
    public Integer getFuel_capacity() {
        return fuel_capacity;
    }

    /**
     * Unboxes its argument, so a null capacity throws NullPointerException instead of clearing the
     * field.
     */
    public void setFuel_capacity(Integer fuel_capacity) {
        this.fuel_capacity = fuel_capacity;
    }

    public String getImage_group() {
        return image_group;
    }

    public void setImage_group(String image_group) {
        this.image_group = image_group;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public int getFuelLevel() {
        return fuelLevel;
    }

    public void setFuelLevel(int fuelLevel) {
        this.fuelLevel = fuelLevel;
    }

    public int getHw_batch() {
        return hw_batch;
    }

    public void setHw_batch(int hw_batch) {
        this.hw_batch = hw_batch;
    }

    /**
     * Kept as a String, while battery_voltage is a double. The two are set separately, and neither
     * is converted into the other here.
     */
    public String getSystem_vbat() {
        return system_vbat;
    }

    public void setSystem_vbat(String system_vbat) {
        this.system_vbat = system_vbat;
    }

    public String getDealer_code() {
        return dealer_code;
    }

    /**
     * Stores the code as given; null and empty strings are accepted.
     */
    public void setDealer_code(String dealer_code) {
        this.dealer_code = dealer_code;
    }
}
