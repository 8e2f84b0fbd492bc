/*
 * Shows a bottom sheet of six sort choices and pre-selects the one passed in. When the user picks
 * a new choice, it reports it to the host activity as a code from 1 to 6 and closes. The current
 * choice travels as a string in the arguments, so the sheet can be re-created through the empty
 * constructor. The host must implement FragmentCallback, which onAttach checks.
 */
package com.caltalio.tractorsupport.ui.cms.ticket_info.ticket_list;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caltalio.tractorsupport.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class TicketsSortFragment extends BottomSheetDialogFragment {

    private String currentSortType;
    private static final String TAG = "TicketsSortFragment";
    private static final String KEY_SORT_TYPE = "TicketsSortFragment.KEY_SORT_TYPE";

    /** The system re-creates the sheet through this one; the sort type comes from the arguments. */
    public TicketsSortFragment() {
    }

    /**
     * Keeps the type in the arguments rather than in a field, so it survives re-creation.
     */
    public TicketsSortFragment(String currentSortType) {
        Bundle arguments = new Bundle();
        arguments.putString(KEY_SORT_TYPE, currentSortType);
        setArguments(arguments);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tickets_sort, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        RadioGroup sortRg = view.findViewById(R.id.sort_rg);
        // Throws if the sheet has no arguments.
        currentSortType = requireArguments().getString(KEY_SORT_TYPE);
        // Checks the button whose view tag equals the stored string before the listener is
        // attached, so restoring the choice does not report it back. With no match, no button is
        // checked.
        RadioButton btn = view.findViewWithTag(currentSortType);
        if (btn != null) {
            btn.setChecked(true);
        }
        // Each button maps to one code; for example, time_first_last sends 3. The code is also
        // kept as a string, in the same form it arrived in, and then the sheet closes.
        sortRg.setOnCheckedChangeListener((group, checkedId) -> {
            switch (group.getCheckedRadioButtonId()) {
                case R.id.tickets_ascending_to_descending:
                    currentSortType = "1";
                    fragmentCallback.sortButton(1);
                    dismiss();
                    break;
                case R.id.tickets_descending_to_ascending:
                    currentSortType = "2";
                    fragmentCallback.sortButton(2);
                    dismiss();
                    break;
                case R.id.time_first_last:
                    currentSortType = "3";
                    fragmentCallback.sortButton(3);
                    dismiss();
                    break;
                case R.id.time_last_first:
                    currentSortType = "4";
                    fragmentCallback.sortButton(4);
                    dismiss();
                    break;
                case R.id.issue_type_first_to_last:
                    currentSortType = "5";
                    fragmentCallback.sortButton(5);
                    dismiss();
                    break;
                case R.id.issue_type_last_to_first:
                    currentSortType = "6";
                    fragmentCallback.sortButton(6);
                    dismiss();
                    break;
                default:
                    //DO NOTHING
            }
        });

    }

    public interface FragmentCallback {
        void sortButton(int sortType);
    }

    private FragmentCallback fragmentCallback;

    /**
     * Fails with a ClassCastException when the host does not implement FragmentCallback.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            fragmentCallback = (FragmentCallback) context;
        } catch (ClassCastException e){
            throw new ClassCastException(context.toString() + " must implement LogoutUser");
        }
    }
}
