/*
 * Shows a bottom sheet dialog whose content comes from a view-binding layout, with no behavior
 * beyond displaying it.
 */
package com.zalvafen.loginapplication.help;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.zalvafen.loginapplication.databinding.FragmentHelpAndSupporBinding;

public class HelpAndSupporFragment extends BottomSheetDialogFragment {

    FragmentHelpAndSupporBinding binding;




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the dialog fragment adds the returned root view to its
        // container itself.
        binding = FragmentHelpAndSupporBinding.inflate(inflater,container,false);
        return binding.getRoot();
    }
}
