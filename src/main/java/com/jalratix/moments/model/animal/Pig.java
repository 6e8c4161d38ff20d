/*
 * Pig entry that supplies the pig's name and description string ids and its drawable ids, which
 * the Animal getters pass on to callers.
 */
package com.jalratix.moments.model.animal;

import com.jalratix.moments.R;

public class Pig extends Animal {

    @Override
    protected int getIcon64() {
        return R.drawable.ic_pig_48;
    }

    @Override
    protected int getIcon48() {
        return R.drawable.ic_pig_64;
    }

    @Override
    protected int getName() {
        return R.string.animal_pig_name;
    }

    @Override
    protected int getDes() {
        return R.string.animal_pig_des;
    }
}
