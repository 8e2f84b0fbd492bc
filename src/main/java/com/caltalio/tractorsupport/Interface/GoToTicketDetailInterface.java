/*
 * Defines click and long-click callbacks, each receiving an int position.
 */
package com.caltalio.tractorsupport.Interface;

public interface GoToTicketDetailInterface {
    public void onTicketClick(int position);
    public void onTicketLongClicked(int pos);
}
