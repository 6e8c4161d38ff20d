package com.jalratix.moments.view.fragment;

import com.jalratix.moments.R;
import com.jalratix.moments.databinding.FragmentAboutBinding;

/**
 * About the app
 */
public class AboutFragment extends BindingFragment<FragmentAboutBinding> {

    public static AboutFragment newInstance() {
        return new AboutFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_about;
    }

    /**
     * This screen binds no view model; only the inflated layout is shown.
     */
    @Override
    protected void launch() {
    }
}
