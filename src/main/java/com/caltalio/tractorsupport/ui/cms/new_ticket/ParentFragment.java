package com.caltalio.tractorsupport.ui.cms.new_ticket;

import androidx.fragment.app.Fragment;

public class ParentFragment extends Fragment {

    /*
     * Implemented by the host activity to move on from a step when its proceed button is pressed
     * */
    public interface FragmentCallback {

        /**
         * count is the step being left, from 1 to 4.
         */
        void proceedButton(int count,int id);
    }
}
