// Stand-in for the Instant Run runtime, which Android Studio injects into an app: only what this
// library calls. The runtime, or a test, hands in the implementation.
package com.android.tools.fd.runtime;

public interface IncrementalChange {

    Object _access$dispatch(String name, Object... args);
}
