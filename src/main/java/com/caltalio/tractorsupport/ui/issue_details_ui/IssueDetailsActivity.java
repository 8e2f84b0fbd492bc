package com.caltalio.tractorsupport.ui.issue_details_ui;

import android.os.Bundle;

import com.caltalio.tractorsupport.R;
import com.caltalio.tractorsupport.base.BaseActivity;

/**
 * Issue analysis of one ticket, opened from the ticket detail with the TICKET_ID and ISSUE_NAME
 * extras. Only the screen itself is here; its trips, location, fuel and lock views are not in it
 * yet.
 */
public class IssueDetailsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_issue_details);
    }
}
