/*
 * Reuses the library's barcode capture screen unchanged, under an app-owned activity class.
 */
package com.caltalio.tractorsupport.ui;

import com.journeyapps.barcodescanner.CaptureActivity;

public class ScanActivity extends CaptureActivity {}
