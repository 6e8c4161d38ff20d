/*
 * setTitle stores the title and signals BR.title so bound views read getTitle again; the
 * constructor sets the first title without notifying anyone.
 */
package com.jalratix.moments.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.jalratix.moments.BR;

/**
 * The title that the bound toolbar shows.
 */
public class ToolbarVM extends BaseObservable {

    private String title;

    public ToolbarVM(String title) {
        this.title = title;
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(BR.title);
    }
}
