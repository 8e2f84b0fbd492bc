/*
 * Shows BLE scan results as a list of rows, each with a device name, a signal strength and a
 * connect button. Callers feed results through addScanResult, which keeps one entry per device by
 * replacing an earlier result for the same device. RecyclerView then inflates rows and binds them
 * by position from that list. Pressing a row's button passes that device's MAC address to the
 * listener given at construction.
 */
package com.caltalio.tractorsupport.ui.blecheckinstallationactivities;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caltalio.tractorsupport.Interface.BleDeviceSelectionListener;
import com.caltalio.tractorsupport.R;
import com.polidea.rxandroidble2.scan.ScanResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter to show list of BLE devices found while scanning
 */
public class BluetoothDeviceListAdapter extends RecyclerView.Adapter<BluetoothDeviceListAdapter.ViewHolder>
{
    /**
     * Taken from the parent in onCreateViewHolder, so it is set before onBindViewHolder reads
     * string resources from it.
     */
    private Context context;

    /**
     * Holds one entry per device in first-seen order; a row's position equals its index here.
     */
    private List<ScanResult> devicesFromScan;

    private BleDeviceSelectionListener listener;

    public BluetoothDeviceListAdapter(BleDeviceSelectionListener inListener)
    {
        devicesFromScan = new ArrayList<>();
        listener = inListener;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int i)
    {
        context = parent.getContext();
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_device_list, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position)
    {
        ScanResult device = devicesFromScan.get(position);

        final String macAddress = device.getBleDevice().getMacAddress();

        // Formats the RSSI integer through the rssi string resource.
        holder.deviceRssi.setText(context.getResources().getString(R.string.rssi, device.getRssi()));
        holder.deviceName.setText(device.getBleDevice().getName());
        // The MAC is captured at bind time; binding the holder again replaces this listener with
        // one for the new device.
        holder.connectDevice.setOnClickListener(view -> listener.onBleDeviceSelected(macAddress));
    }

    @Override
    public int getItemCount()
    {
        return devicesFromScan.size();
    }

    /**
     * Adds the scan result to the list, or replaces the stored result
     * of the same device if it is already listed
     */
    public void addScanResult(ScanResult bleScanResult)
    {
        // Compares BleDevice equality, so repeated advertisements from one device update its row
        // in place instead of adding rows.
        for (int i = 0; i < devicesFromScan.size(); i++)
        {
            if (devicesFromScan.get(i).getBleDevice().equals(bleScanResult.getBleDevice()))
            {
                devicesFromScan.set(i, bleScanResult);
                notifyItemChanged(i);
                return;
            }
        }

        // A device not yet listed is appended at the end.
        devicesFromScan.add(bleScanResult);
        notifyDataSetChanged();
    }


    /**
     * Recycler View Holder
     */
    class ViewHolder extends RecyclerView.ViewHolder
    {

        //Populated Items
        TextView deviceName;
        TextView deviceRssi;
        Button connectDevice;

        ViewHolder(View itemView)
        {
            super(itemView);

            //Populated Items
            deviceName = itemView.findViewById(R.id.scan_device_name);
            deviceRssi = itemView.findViewById(R.id.rssi_text);
            connectDevice = itemView.findViewById(R.id.connect_button);
        }
    }
}
