/*
 * Binds a list of fuel calibration steps into RecyclerView rows. Each row shows a level, a voltage
 * to two decimals, an ADC value and, once captured, a gauge photo thumbnail. The row buttons do no
 * work themselves: they pass the row position to the listener's onMoveNext and onTakePhoto.
 */
package com.caltalio.tractorsupport.ui.blecheckinstallationactivities;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.caltalio.tractorsupport.Interface.CaptureClickListener;
import com.caltalio.tractorsupport.R;
import com.caltalio.tractorsupport.entities.models.FuelCalibration;
import com.caltalio.tractorsupport.utils.ViewUtils;

import java.io.File;
import java.util.List;
import java.util.Locale;

public class FuelCalibrationAdapter extends RecyclerView.Adapter<FuelCalibrationAdapter.ViewHolder> {

    private CaptureClickListener listener;

    private List<FuelCalibration> calibrations;

    public FuelCalibrationAdapter(CaptureClickListener listener, List<FuelCalibration> fuelCalibrationList) {
        this.listener = listener;
        // Keeps the caller's list itself rather than a copy, so rows reflect later changes to it
        // once the adapter is notified.
        calibrations = fuelCalibrationList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_fuel_calibration, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FuelCalibration calibration = calibrations.get(position);
        // The position captured at bind time is what the listener receives, so rows must be
        // rebound after items move.
        holder.btnNext.setOnClickListener(v -> listener.onMoveNext(position));
        holder.btnTakePhoto.setOnClickListener(v -> listener.onTakePhoto(position));
        // The voltage is cast to float and formatted in the default locale, e.g. 3.456 gives
        // "3.46", or "3,46" in locales that use a decimal comma.
        String vol = String.format(Locale.getDefault(), "%.2f", (float) calibrations.get(position).getVoltage());
        holder.etAdcValue.setText(String.valueOf(calibrations.get(position).getAdc()));
        holder.etVoltage.setText(vol);
        holder.tvLevel.setText(calibration.getLevel());
        // Only the row at index 5, the sixth, labels its button Submit; every other row shows
        // Next.
        if (position == 5) {
            holder.btnNext.setText("Submit");
        } else {
            holder.btnNext.setText("Next");
        }
        if (calibration.isGaugeCaptured()) {
            Bitmap bmp = ViewUtils.getThumbnailImage(new File(calibration.getImagePath()));
            holder.ivGauge.setImageBitmap(bmp);
        } else {
            // The transparent image clears a thumbnail left behind when this view was recycled
            // from a captured row.
            holder.ivGauge.setImageResource(android.R.color.transparent);
        }
    }

    @Override
    public int getItemCount() {
        return calibrations.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        EditText etVoltage, etAdcValue;

        ImageView ivGauge;

        Button btnTakePhoto, btnNext;

        TextView tvLevel;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            etVoltage = itemView.findViewById(R.id.et_voltage);
            ivGauge = itemView.findViewById(R.id.iv_gauge);
            etAdcValue = itemView.findViewById(R.id.et_adc);
            btnNext = itemView.findViewById(R.id.btn_next);
            btnTakePhoto = itemView.findViewById(R.id.btn_capture_gauge);
            tvLevel = itemView.findViewById(R.id.tv_level);
        }
    }
}
