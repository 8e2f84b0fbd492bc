/*
 * Shows a borderless dialog built from a caller-supplied layout, puts the message into it and
 * wires its two buttons: the positive one dismisses and then notifies the listener, and the
 * negative one only dismisses. The layout must contain views with the ids genericDisclaimer,
 * cautionOk and cautionCancelled, because onCreate looks them up and uses them without null
 * checks.
 */
package com.caltalio.tractorsupport.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.caltalio.tractorsupport.Interface.AlertBoxClickListener;
import com.caltalio.tractorsupport.R;

public class AlertDialogCMS extends Dialog {

    private Context context;
    private String TITLE;
    private String MESSAGE;
    private boolean cancellable = false;
    private int layout;
    /**
     * Must be non-null, since the positive click calls it without a check; the negative click
     * never reaches it.
     */
    private AlertBoxClickListener alertBoxClickListener;

    public AlertDialogCMS(@NonNull Context context, int themeResId,int layout,
                          String title, String message, boolean canCancellable,AlertBoxClickListener alertBoxClickListener) {
        super(context, themeResId);
        this.context=context;
        TITLE = title;
        MESSAGE=message;
        cancellable=canCancellable;
        this.layout=layout;
        this.alertBoxClickListener=alertBoxClickListener;

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because Android rejects window features requested after
        // content is set; the transparent background lets the layout's own shape show instead of
        // the default dialog frame.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(layout);
        TextView messageText=(TextView)findViewById(R.id.genericDisclaimer);
        Button positiveButton=(Button)findViewById(R.id.cautionOk);
        Button negativbButton=(Button)findViewById(R.id.cautionCancelled);
        messageText.setText(MESSAGE);
        // With false, the back key does not close the dialog, so the two buttons are the only way
        // to leave it.
        setCancelable(cancellable);
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                alertBoxClickListener.onPositiveButtonClick();
            }
        });
        negativbButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
}
