/*
 * Hosts a four-step ticket wizard in one placeholder container and swaps in one fragment per step
 * as each step calls proceedButton through FragmentCallback. Steps 1 to 4 map to FirstFragment,
 * SecondFragment, ThirdFragment and FourthFragment, and step 4 leads back to step 1. The ticket
 * being built and the list of ticket numbers live in static fields, so the fragments read and
 * write them directly. These fields are reset in onCreate and nulled in onDestroy. currentPosition
 * records the step shown and decides how back is handled.
 */
package com.caltalio.tractorsupport.ui.cms.new_ticket;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.caltalio.tractorsupport.R;
import com.caltalio.tractorsupport.base.BaseActivity;
import com.caltalio.tractorsupport.entities.NewTicket;

import java.util.ArrayList;
import java.util.List;

public class CreateNewTicketActivity extends BaseActivity implements ParentFragment.FragmentCallback {
    /**
     * intialising constants and variables
     */
    private static final String TAG = "CreateNewTicketActivity";
    /**
     * Read and cleared by FourthFragment. It is static so every step shares one list, which holds
     * only between this activity's onCreate and onDestroy.
     */
    public static List<String> ticketList;
    /**
     * FirstFragment writes to it when a tractor is chosen. Each onCreate replaces it with a fresh
     * instance.
     */
    public static NewTicket newTicket;
    public static int selectedIssueType;
    /**
     * Step indicator bars. proceedButton colours a bar primary when its step is reached and
     * divider-coloured when it is reset.
     */
    View one, two, three, four;
    FragmentManager fragmentManager;
    FrameLayout fragmentsPlaceHolder;
    /**
     * Step number of the last fragment loaded, from 1 to 4, which onBackPressed relies on.
     */
    int currentPosition;
    TextView fragmentHeaderTextView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_new_ticket);
        newTicket = new NewTicket();
        ticketList = new ArrayList<>();

        initViews();
    }

    /**
     * initialising all the view of Activity
     */
    private void initViews() {
        one = findViewById(R.id.first);
        two = findViewById(R.id.second);
        three = findViewById(R.id.third);
        four = findViewById(R.id.fourth);
        fragmentsPlaceHolder = findViewById(R.id.placeHolder);
        fragmentHeaderTextView = findViewById(R.id.fragmentHeader);
        // Step 1 is loaded without a back stack entry.
        loadFragment(new FirstFragment(), 1);
    }

    private void loadFragment(Fragment fragment, int count) {
        if (fragmentManager == null) {
            fragmentManager = getSupportFragmentManager();
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.placeHolder, fragment);
        // Only the moves into steps 2 and 3 are recorded for the system back stack to pop. Steps 1
        // and 4 replace the container with no entry, and onBackPressed covers them by finishing.
        if (count == 2 || count == 3) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
        // Set right after commit, which runs asynchronously, so this is the step requested rather
        // than one already on screen.
        currentPosition = count;
        Log.d(TAG, "loadFragment: pos " + currentPosition);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /*
     * We are overriding back pressed from user
     * we will let user go to last fragment
     * if he is not in last or on first fragment
     * else the activity is finished
     * */
    @Override
    public void onBackPressed() {
        // Steps 2 and 3 fall through to the default handling, which pops their back stack entry.
        // Step 1, step 4 or any other value ends the activity, so the close button in
        // FourthFragment, which routes here at step 4, finishes it.
        if (currentPosition < 4 &&currentPosition != 1
        ) {
            super.onBackPressed();
        } else {
            Log.d(TAG, "onBackPressed: current pos " + currentPosition);
            finish();
        }
    }

    @Override
    public void proceedButton(int count, int id) {
        // count is the step the caller is on, and id is not read here. Each case loads the next
        // step and updates the indicator bars, and cases 1 to 3 also update the header text.
        switch (count) {
            case 1:
                loadFragment(new SecondFragment(), 2);
                two.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                three.setBackgroundColor(getResources().getColor(R.color.colorDivider));
                fragmentHeaderTextView.setText(getResources().getString(R.string.issue_type));
                break;
            case 2:
                loadFragment(new ThirdFragment(), 3);
                three.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                four.setBackgroundColor(getResources().getColor(R.color.colorDivider));
                fragmentHeaderTextView.setText(getResources().getString(R.string.issue_details));
                break;
            case 3:
                loadFragment(new FourthFragment(), 4);
                four.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                fragmentHeaderTextView.setText(getResources().getString(R.string.ticket_created));
                break;

            // The create-new path from step 4 restarts at step 1 and returns bars two to four to
            // the divider colour.
            case 4:
                loadFragment(new FirstFragment(), 1);
                two.setBackgroundColor(getResources().getColor(R.color.colorDivider));
                three.setBackgroundColor(getResources().getColor(R.color.colorDivider));
                four.setBackgroundColor(getResources().getColor(R.color.colorDivider));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulled so nothing reaches this ticket data after the activity is destroyed.
        newTicket = null;
        ticketList = null;
    }
}
