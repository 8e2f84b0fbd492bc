/*
 * Defines a single no-argument callback that reports a completed publish.
 */
package com.caltalio.tractorsupport.Interface;

public interface SearchTicketResultInterface {
    public void onPublishCompleted();
}
