package com.caltalio.tractorsupport.usbutils;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.hardware.usb.UsbRequest;
import android.util.Log;

import com.caltalio.tractorsupport.utils.GlobalConstants;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/**
 * USB serial link to the device through android.hardware.usb: permission, opening the bulk
 * endpoints at 57600 baud, reading text, and cutting it into "#...*" packets.
 */
public class UsbHelperFunctions {

    private static final String TAG = "UsbHelperFunctions";

    private static UsbDeviceConnection connection;
    private static UsbInterface usbInterface;
    private static UsbRequest request;
    private static Thread readThread;
    private static final StringBuilder pending = new StringBuilder();

    /**
     * Asks permission for every attached device; the answer arrives as the USB_PERMISSION
     * broadcast.
     */
    public static void askPermission(Context context) {
        UsbManager usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        Intent intent = new Intent(GlobalConstants.ACTION_USB_PERMISSION).setPackage(context.getPackageName());
        // FLAG_MUTABLE lets the system add the device and the granted flag to this intent.
        // setPackage keeps the broadcast inside this app. One PendingIntent serves all devices,
        // and each answer names its device.
        PendingIntent permissionIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_MUTABLE);
        for (UsbDevice device : usbManager.getDeviceList().values()) {
            usbManager.requestPermission(device, permissionIntent);
        }
    }

    /**
     * Opens the device, claims the interface that has a bulk IN endpoint, sets the CDC line
     * coding (57600 8N1) and reads in a background thread; each chunk goes to onDataReceived.
     */
    public static void setCommuicationAndGetData(Context context, UsbDevice usbDevice) {
        // Any earlier link is stopped and released first, so a second call does not leave two read
        // threads.
        closeConnection();
        UsbManager usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        UsbEndpoint inEndpoint = null;
        // The first interface with a bulk IN endpoint wins. Its remaining endpoints are not looked
        // at.
        for (int i = 0; i < usbDevice.getInterfaceCount() && inEndpoint == null; i++) {
            UsbInterface anInterface = usbDevice.getInterface(i);
            for (int j = 0; j < anInterface.getEndpointCount(); j++) {
                UsbEndpoint endpoint = anInterface.getEndpoint(j);
                if (endpoint.getType() == UsbConstants.USB_ENDPOINT_XFER_BULK
                        && endpoint.getDirection() == UsbConstants.USB_DIR_IN) {
                    usbInterface = anInterface;
                    inEndpoint = endpoint;
                    break;
                }
            }
        }
        if (inEndpoint == null) {
            Log.e(TAG, "no bulk IN endpoint");
            return;
        }
        connection = usbManager.openDevice(usbDevice);
        if (connection == null) {
            Log.e(TAG, "device could not be opened");
            return;
        }
        // With force set to true, a kernel driver holding the interface is detached.
        connection.claimInterface(usbInterface, true);

        int baud = GlobalConstants.BAUD_RATE_FOR_USB_READING;
        // This is a little-endian rate, then one stop bit, no parity and 8 data bits. For example,
        // 57600 gives the bytes 0x00, 0xE1, 0x00, 0x00.
        byte[] lineCoding = {(byte) baud, (byte) (baud >> 8), (byte) (baud >> 16), (byte) (baud >> 24), 0, 0, 8};
        // SET_LINE_CODING, then SET_CONTROL_LINE_STATE with DTR and RTS on.
        connection.controlTransfer(0x21, 0x20, 0, usbInterface.getId(), lineCoding, lineCoding.length, 1000);
        connection.controlTransfer(0x21, 0x22, 0x03, usbInterface.getId(), null, 0, 1000);

        // Final copies keep the thread on the connection and request it started with, even after
        // the static fields are cleared or replaced.
        final UsbDeviceConnection readConnection = connection;
        final UsbRequest readRequest = new UsbRequest();
        readRequest.initialize(readConnection, inEndpoint);
        request = readRequest;
        final int packetSize = inEndpoint.getMaxPacketSize();
        readThread = new Thread(() -> {
            ByteBuffer buffer = ByteBuffer.allocate(packetSize);
            while (!Thread.currentThread().isInterrupted()) {
                buffer.clear();
                // The loop ends on interrupt, on a failed queue, or when the wait returns anything
                // other than this request.
                if (!readRequest.queue(buffer) || readConnection.requestWait() != readRequest) {
                    break;
                }
                // Only the bytes received are decoded, and empty transfers are skipped.
                if (buffer.position() > 0) {
                    UsbActionsCallback.dataReceivedCallBack(
                            new String(buffer.array(), 0, buffer.position(), StandardCharsets.US_ASCII));
                }
            }
        }, "usb-read");
        readThread.start();
    }

    public static void closeConnection() {
        if (readThread != null) {
            readThread.interrupt();
            readThread = null;
        }
        if (request != null) {
            request.close();
            request = null;
        }
        if (connection != null) {
            connection.releaseInterface(usbInterface);
            connection.close();
            connection = null;
        }
        // A half packet from the old link is dropped so that it is not joined to data from the
        // next one.
        synchronized (pending) {
            pending.setLength(0);
        }
    }

    /**
     * Joins the chunks and hands each complete packet, from startChar to endChar inclusive, to
     * amkUsbLogs1. Text before a start character is dropped; an unfinished packet waits for the
     * next chunk.
     */
    public static void processStringData(String data, char startChar, char endChar) {
        // The same lock guards the clearing in closeConnection, and each listener call runs while
        // it is held.
        synchronized (pending) {
            pending.append(data);
            // With '#' and '*', "xx#a,1*#b" sends "#a,1*" and keeps "#b" for the next chunk.
            while (true) {
                int start = pending.indexOf(String.valueOf(startChar));
                if (start < 0) {
                    pending.setLength(0);
                    return;
                }
                int end = pending.indexOf(String.valueOf(endChar), start + 1);
                if (end < 0) {
                    pending.delete(0, start);
                    return;
                }
                String packet = pending.substring(start, end + 1);
                pending.delete(0, end + 1);
                UsbActionsCallback.amkUsbLogs1CallBack(packet);
            }
        }
    }

    /**
     * Turns a packet into a CSV whose first field names its kind, "static" or "realtime": the
     * '#' and '*' markers are removed when removeMarkers is set, each field is trimmed and the
     * kind is lower-cased.
     */
    public static String getParseDeviceData(String packet, boolean removeMarkers) {
        String body = packet.trim();
        if (removeMarkers) {
            if (body.startsWith("#")) body = body.substring(1);
            if (body.endsWith("*")) body = body.substring(0, body.length() - 1);
        }
        // The -1 limit keeps empty trailing fields. For example, " #STATIC, 12 ,a,* " with
        // removeMarkers gives "static,12,a,".
        String[] fields = body.split(",", -1);
        StringBuilder csv = new StringBuilder(fields[0].trim().toLowerCase());
        for (int i = 1; i < fields.length; i++) {
            csv.append(',').append(fields[i].trim());
        }
        return csv.toString();
    }
}
