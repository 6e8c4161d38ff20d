/*
 * Callbacks for loading progress and item clicks in a list of items of type T.
 */
package com.jalratix.moments.bluetooth;

public interface ListInteractionListener<T> {

    void startLoading();
    void endLoading(boolean success);
    void onItemClick(T item);
    void endLoadingWithDialog(boolean success, T item);

}
