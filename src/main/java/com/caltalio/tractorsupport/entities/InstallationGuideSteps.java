/*
 * Mutable record for one numbered step: a title, a question, part and tractor text, an optional
 * file path and three yes/no answers. The accessors only store and return values, with no check
 * that the answers agree with each other.
 */
package com.caltalio.tractorsupport.entities;

public class InstallationGuideSteps {

    private int step_no;
    private String title;
    private String question;
    private String part;
    private String tractor;
    private String partTractor;
    /**
     * filePath starts null and stays null until setFilePath is called.
     */
    private String filePath = null;
    /**
     * These are boxed Booleans that start as null, so each has three states: unset, true or false.
     * Code that unboxes them must handle null first, or it throws NullPointerException.
     */
    private Boolean isPartInstalledCorrectly = null;
    private Boolean isNotPresent = null;
    private Boolean isScreenShotTaken = null;

    public int getStep_no() {
        return step_no;
    }

    public void setStep_no(int step_no) {
        this.step_no = step_no;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getPart() {
        return part;
    }

    public void setPart(String part) {
        this.part = part;
    }

    public String getTractor() {
        return tractor;
    }

    public void setTractor(String tractor) {
        this.tractor = tractor;
    }

    public String getPartTractor() {
        return partTractor;
    }

    public void setPartTractor(String partTractor) {
        this.partTractor = partTractor;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    /**
     * The accessor names drop the is prefix of their fields; for example, getScreenShotTaken reads
     * isScreenShotTaken.
     */
    public Boolean getScreenShotTaken() {
        return isScreenShotTaken;
    }

    public void setScreenShotTaken(Boolean screenShotTaken) {
        isScreenShotTaken = screenShotTaken;
    }

    public Boolean getNotPresent() {
        return isNotPresent;
    }

    public void setNotPresent(Boolean notPresent) {
        isNotPresent = notPresent;
    }

    public Boolean getPartInstalledCorrectly() {
        return isPartInstalledCorrectly;
    }

    public void setPartInstalledCorrectly(Boolean partInstalledCorrectly) {
        isPartInstalledCorrectly = partInstalledCorrectly;
    }
}
