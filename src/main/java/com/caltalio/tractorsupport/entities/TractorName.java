/*
 * Pairs a tractor id with its name; toString returns only the name, so the object shows as that
 * name wherever it is turned into text.
 */
package com.caltalio.tractorsupport.entities;

public class TractorName {
    private int tractor_id;
    private String tractor_name;
    public void setTractor_name(String tractor_name) {
        this.tractor_name = tractor_name;
    }

    public String getTractor_name() {
        return tractor_name;
    }

    /**
     * The only constructor needs both values, so there is no way to build one without arguments.
     */
    public TractorName(int id, String tractorName){
        tractor_id=id;
        tractor_name = tractorName;
    }
    @Override
    public String toString(){
        return tractor_name;
    }

    public int getTractor_id() {
        return tractor_id;
    }

    public void setTractor_id(int tractor_id) {
        this.tractor_id = tractor_id;
    }
}
