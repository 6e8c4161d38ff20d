/*
 * Koala entry that supplies the koala's name and description string ids and its drawable ids,
 * which the Animal getters pass on to callers.
 */
package com.jalratix.moments.model.animal;

import com.jalratix.moments.R;

public class Koala extends Animal {

    @Override
    protected int getIcon64() {
        return R.drawable.ic_koala_48;
    }

    @Override
    protected int getIcon48() {
        return R.drawable.ic_koala_64;
    }

    @Override
    protected int getName() {
        return R.string.animal_koala_name;
    }

    @Override
    protected int getDes() {
        return R.string.animal_koala_des;
    }
}
