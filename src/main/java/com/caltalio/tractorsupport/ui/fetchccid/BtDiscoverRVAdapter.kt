/*
 * Lists discovered Bluetooth devices, each stored with its signal-strength text, with no
 * duplicates and the strongest device first. addDevice and clearDeviceList change the list and
 * refresh the whole view. Binding shows the name, address and strength, and tapping connect passes
 * the device address to the lambda given to the constructor.
 */
package com.caltalio.tractorsupport.ui.fetchccid

import android.bluetooth.BluetoothDevice
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.caltalio.tractorsupport.R
import com.caltalio.tractorsupport.databinding.BtDeviceItemBinding
import timber.log.Timber

class BtDiscoverRVAdapter(
    private val onItemClickedListener: (String) -> Unit
) : RecyclerView.Adapter<BtDiscoverRVAdapter.MyViewHolder>() {

    /**
     * Pairs of RSSI text and device, where the text must parse as an Int or the sort in addDevice
     * throws NumberFormatException.
     */
    private val bluetoothDevices = ArrayList<Pair<String, BluetoothDevice>>()

    fun addDevice(bluetoothDevice: BluetoothDevice, rssi: String) {
        // Devices are matched by BluetoothDevice equality, so a repeat sighting is dropped and its
        // stored RSSI is not updated.
        if (bluetoothDevices.find { it.second == bluetoothDevice } == null) {
            bluetoothDevices.add(Pair(rssi, bluetoothDevice))
            if (bluetoothDevices.size > 1) {
                // Sorts in descending numeric order, so for example "-40" ends up above "-75"
                // because -40 is greater than -75.
                bluetoothDevices.sortByDescending { it.first.toInt() }
            }
            notifyDataSetChanged()
        }
    }

    fun clearDeviceList() {
        bluetoothDevices.clear()
        notifyDataSetChanged()
    }

    interface OnItemClickedListener {
        fun onConnectTo(macAddress: String)
    }

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = BtDeviceItemBinding.bind(itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.bt_device_item, parent, false)
        return MyViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val device = bluetoothDevices[position].second
        holder.binding.apply {
            deviceName.text = device.name
            // Names containing "carnot" (case-sensitive) get the fill colour and other names get a
            // transparent background, while a null name skips both branches.
            device.name?.let {
                if (it.contains("carnot")) {
                    deviceName.setBackgroundColor(
                        ContextCompat.getColor(
                            deviceName.context,
                            R.color.colorFillColor
                        )
                    )
                } else {
                    deviceName.setBackgroundColor(
                        ContextCompat.getColor(deviceName.context, R.color.transparent)
                    )
                }
            }
            deviceMac.text = device.address
            deviceRssi.text = bluetoothDevices[position].first
        }
        // The listener is set again on every bind so that a recycled holder sends the address of
        // the device now shown.
        holder.binding.btnConnectDevice.setOnClickListener {
            Timber.e("connecting to [%s]", device.address)
            onItemClickedListener(device.address)
        }
    }

    override fun getItemCount(): Int = bluetoothDevices.size
}
