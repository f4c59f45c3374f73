/*
 * Handles the errors it is given, such as RxJava's global errors: an UndeliverableException is
 * unwrapped and its cause handled again, a NullPointerException or IllegalArgumentException goes
 * to the current thread's uncaught-exception handler, and any other error is only logged through
 * Timber.
 */
package de.miritra.melitta.core;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorHandler implements Consumer<Throwable> {

    ErrorHandler() {
    }

    @Override
    public void accept(Throwable t) {
        Intrinsics.checkNotNullParameter(t, "t");
        if (t instanceof io.reactivex.exceptions.UndeliverableException) {
            // handle the wrapped exception instead
            Throwable cause = t.getCause();
            // A wrapper without a cause fails here, and the NullPointerException is thrown out of
            // accept.
            Intrinsics.checkNotNull(cause);
            accept(cause);
        } else if (t instanceof NullPointerException || t instanceof IllegalArgumentException) {
            Thread thread = Thread.currentThread();
            Thread.UncaughtExceptionHandler uncaughtExceptionHandler = thread.getUncaughtExceptionHandler();
            // When no handler is returned, the exception is dropped without being logged.
            if (uncaughtExceptionHandler != null) uncaughtExceptionHandler.uncaughtException(thread, t);
        } else {
            Timber.e(t);
        }
    }
}
