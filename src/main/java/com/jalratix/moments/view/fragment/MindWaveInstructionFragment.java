/*
 * Supplies the MindWave-instruction layout to the generic binding fragment base; launch is left
 * empty, so the screen is a static page with no state, data loading or event handling.
 */
package com.jalratix.moments.view.fragment;

import com.jalratix.moments.R;
import com.jalratix.moments.databinding.FragmentMindwaveInstructionBinding;

/**
 * Instruction for using mindwave
 */
public class MindWaveInstructionFragment extends BindingFragment<FragmentMindwaveInstructionBinding> {

    public static MindWaveInstructionFragment newInstance() {
        return new MindWaveInstructionFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mindwave_instruction;
    }

    @Override
    protected void launch() {

    }
}
