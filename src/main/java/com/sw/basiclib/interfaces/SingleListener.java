/*
 * A callback whose single method, onConfirm, takes nothing and returns nothing.
 */
package com.sw.basiclib.interfaces;

public interface SingleListener {
    void onConfirm();
}
