package com.caltalio.tractorsupport.utils;

/**
 * Single static slot for the result of the internet ping; the last screen that sets it receives it.
 */
public class InternetStatus {

    public interface InternetStatusListener {
        void isInternetAvailable(boolean isConnected);
    }

    /**
     * Only one listener is held. Setting it replaces the previous one, and it may be null.
     */
    public static InternetStatusListener listener;
}
