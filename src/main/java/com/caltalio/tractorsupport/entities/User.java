/*
 * Holds a user's id, role string and two flags for super user and dealer user, each with a plain
 * getter and setter.
 */
package com.caltalio.tractorsupport.entities;

public class User {
    /**
     * user_id is a boxed Integer and stays null until set, while the two boolean flags default to
     * false.
     */
    private Integer user_id;
    private boolean is_super_user;
    private String user_role;
    private boolean is_dealer_user;

    /**
     * The getter name isIs_dealer_user comes from putting an is prefix before the field name
     * is_dealer_user.
     */
    public boolean isIs_dealer_user() {
        return is_dealer_user;
    }

    public void setIs_dealer_user(boolean is_dealer_user) {
        this.is_dealer_user = is_dealer_user;
    }

    public Integer getUser_id() {
        return user_id;
    }

    public void setUser_id(Integer user_id) {
        this.user_id = user_id;
    }

    public boolean isIs_super_user() {
        return is_super_user;
    }

    public void setIs_super_user(boolean is_super_user) {
        this.is_super_user = is_super_user;
    }

    public String getUser_role() {
        return user_role;
    }

    public void setUser_role(String user_role) {
        this.user_role = user_role;
    }
}
