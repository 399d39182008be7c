/*
 * Inflates wel_fragment_layout and wires its three entries to dialogs.
 */
package com.zalsabex.welfare;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalsabex.welfare.dialog.RuleDialog;
import com.zalsabex.welfare.dialog.ShareDialog;

/**
 * 活跃页: entries for the activity rules, the invite rules and sharing the invite page.
 */
@Route(path = "/welfare/Welfare")
public class WelfareFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.wel_fragment_layout, container, false);
        // true picks the activity rules and false the invite rules.
        view.findViewById(R.id.tv_activity_rule).setOnClickListener(v -> RuleDialog.show(requireActivity(), true));
        view.findViewById(R.id.tv_invite_rule).setOnClickListener(v -> RuleDialog.show(requireActivity(), false));
        // Using the child fragment manager ties the share dialog to this fragment's lifecycle.
        view.findViewById(R.id.tv_share).setOnClickListener(v -> new ShareDialog().show(getChildFragmentManager(), "share"));
        return view;
    }
}
