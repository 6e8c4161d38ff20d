/*
 * Lion entry that supplies the lion's name and description string ids and its drawable ids, which
 * the Animal getters pass on to callers.
 */
package com.jalratix.moments.model.animal;

import com.jalratix.moments.R;

public class Lion extends Animal {

    @Override
    protected int getIcon64() {
        return R.drawable.ic_lion_48;
    }

    @Override
    protected int getIcon48() {
        return R.drawable.ic_lion_64;
    }

    @Override
    protected int getName() {
        return R.string.animal_lion_name;
    }

    @Override
    protected int getDes() {
        return R.string.animal_lion_des;
    }
}
