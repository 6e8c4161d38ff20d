/*
 * Monkey entry that supplies the monkey's name and description string ids and its drawable ids,
 * which the Animal getters pass on to callers.
 */
package com.jalratix.moments.model.animal;

import com.jalratix.moments.R;

public class Monkey extends Animal {

    @Override
    protected int getIcon64() {
        return R.drawable.ic_monkey_48;
    }

    @Override
    protected int getIcon48() {
        return R.drawable.ic_monkey_64;
    }

    @Override
    protected int getName() {
        return R.string.animal_monkey_name;
    }

    @Override
    protected int getDes() {
        return R.string.animal_monkey_des;
    }
}
