// Stand-in for the UXCam library's R (the library is not served): only the id the app reads, which
// in the library's R is material's snackbar text view.
package com.uxcam.lib.uxcam;

public final class R {
    public static final class id {
        public static final int snackbar_text = com.google.android.material.R.id.snackbar_text;
    }
}
