package com.caltalio.tractorsupport.entities;

/**
 * One row of the usage_stats table: how long a screen was open, on which network and app version.
 * The fields mirror the table's columns; no code reads or writes the table yet.
 */
public class UsageStats {
    /**
     * Field names keep the table's snake_case so each one lines up with its column.
     */
    private long timestamp;
    private String screen_name;
    private long start_time;
    private long end_time;
    private String network_type;
    private double app_version;
    private int user_id;
}
