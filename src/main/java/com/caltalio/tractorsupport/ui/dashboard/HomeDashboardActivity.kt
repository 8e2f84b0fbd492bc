package com.caltalio.tractorsupport.ui.dashboard

/**
 * Private to this file, so it cannot clash with other TAGs.
 */
private const val TAG = "HomeDashboardActivity"
