/*
 * Supplies the measuring-instruction layout to the generic binding fragment base and nothing more;
 * launch is empty, so the screen holds no state, loads no data and handles no events.
 */
package com.jalratix.moments.view.fragment;

import com.jalratix.moments.R;
import com.jalratix.moments.databinding.FragmentMeasureInstructionBinding;

/**
 * Instruction for measuring
 */
public class MeasureInstructionFragment extends BindingFragment<FragmentMeasureInstructionBinding> {

    public static MeasureInstructionFragment newInstance() {
        return new MeasureInstructionFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_measure_instruction;
    }

    @Override
    protected void launch() {
    }
}
