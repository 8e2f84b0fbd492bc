/*
 * Shows a ticket's log entries, passed as a parcelable list under "LOG", in a vertical
 * RecyclerView.
 */
package com.caltalio.tractorsupport.ui.cms.ticket_info.ticket_detail;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caltalio.tractorsupport.R;

import java.util.ArrayList;

public class TicketLogActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ticket_log);
        ArrayList logList = getIntent().getParcelableArrayListExtra("LOG");
        RecyclerView rvLogs = findViewById(R.id.rv_log_data);
        rvLogs.setHasFixedSize(true);
        rvLogs.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        // An adapter is attached only when the list is present and non-empty; otherwise the
        // RecyclerView stays without an adapter and shows nothing.
        if (null != logList && logList.size()>0){
            LogDataAdapter adapter = new LogDataAdapter(logList);
            rvLogs.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }

    }
}
