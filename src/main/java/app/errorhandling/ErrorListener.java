/*
 * Callback contract for failed i_2 requests: it receives each failure and reports whether to
 * retry.
 */
package app.errorhandling;

import m1.i_2;

public interface ErrorListener {

    public boolean shouldRetry();

    public void onFailure(i_2<Object> request, Throwable error);
}
