/*
 * Single-method callback; implementations of toPlayAD may throw InterruptedException.
 */
package com.garvemex.jbq.utils;

public interface DialogCallback {
    public void toPlayAD() throws InterruptedException;
}
