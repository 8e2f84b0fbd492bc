package com.caltalio.tractorsupport.ui.fetchccid.btspp;

import java.util.ArrayDeque;

/**
 * Events of a {@link BtSerialSocket}, delivered by BtSerialService on the main thread. Java, so
 * that implementers may declare the arguments nullable or not.
 */
public interface BtSerialListener {
    void onSerialConnect();

    void onSerialConnectError(Exception e);

    /**
     * Each array holds only the bytes of one read, never the whole read buffer.
     */
    void onSerialRead(byte[] data);

    void onSerialRead(ArrayDeque<byte[]> datas);

    void onSerialIoError(Exception e);
}
