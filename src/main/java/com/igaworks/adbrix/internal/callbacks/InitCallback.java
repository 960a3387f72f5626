/*
 * Caller-supplied hook run once the controller is marked initialized.
 */
package com.igaworks.adbrix.internal.callbacks;

public interface InitCallback {
    public void onFinished();
}
