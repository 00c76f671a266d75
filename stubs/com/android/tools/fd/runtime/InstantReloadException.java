// Stand-in for the Instant Run runtime, which Android Studio injects into an app: only what this
// library calls.
package com.android.tools.fd.runtime;

public class InstantReloadException extends RuntimeException {

    public InstantReloadException(String message) {
        super(message);
    }
}
