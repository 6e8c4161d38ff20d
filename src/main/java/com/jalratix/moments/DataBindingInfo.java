/*
 * Declares an empty public class whose only member is a no-argument constructor.
 */
package com.jalratix.moments;

public class DataBindingInfo {
    public DataBindingInfo() {
    }
}
