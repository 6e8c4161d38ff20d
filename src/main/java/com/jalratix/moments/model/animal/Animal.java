/*
 * Base for serializable animal entries: each subclass returns Android resource ids for its name,
 * description and icons, and callers read them only through the public getters, which delegate to
 * those hooks.
 */
package com.jalratix.moments.model.animal;

import java.io.Serializable;

public abstract class Animal implements Serializable {

    protected abstract int getIcon64();

    protected abstract int getIcon48();

    protected abstract int getName();

    protected abstract int getDes();

    public int getAnimalName() {
        return this.getName();
    }

    public int getAnimalDes() {
        return this.getDes();
    }

    public int getAnimalIcon48() {
        return this.getIcon48();
    }

    public int getAnimalIcon64() {
        return this.getIcon64();
    }

}
