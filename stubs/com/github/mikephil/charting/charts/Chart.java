// Replacement for MPAndroidChart (not served): a plain view that keeps its chart data; no renderer, it draws nothing else.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.data.ChartData;

public abstract class Chart<T extends ChartData<?>> extends View {
    private T data;

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only keeps the data; MPAndroidChart's setData also recalculates and redraws.
     */
    public void setData(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }
}
