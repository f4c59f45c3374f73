/*
 * ErrorListener that never asks for a retry and ignores every reported failure.
 */
package app.errorhandling;

import m1.i_2;

public class NoOpErrorListener implements ErrorListener {

    @Override
    public boolean shouldRetry() {
        return false;
    }

    @Override
    public void onFailure(i_2<Object> request, Throwable throwable) {
        // do nothing
    }
}
