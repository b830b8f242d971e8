// Stand-in for Play Core's Task: an already finished task whose listeners are called on the main looper.
package com.google.android.play.core.tasks;

import android.os.Handler;
import android.os.Looper;

public class Task<T> {
    private static final Handler main = new Handler(Looper.getMainLooper());
    private final T result;

    /** A task that finished successfully with this result. */
    public Task(T result) { this.result = result; }

    public Task<T> addOnCompleteListener(final OnCompleteListener<T> listener) {
        main.post(() -> listener.onComplete(this));
        return this;
    }

    /**
     * Always true in this stub, unlike Play Core, where a task can fail and getException then
     * gives the cause.
     */
    public boolean isSuccessful() { return true; }

    public T getResult() { return result; }

    public Exception getException() { return null; }
}
