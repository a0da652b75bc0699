/*
 * Static-only helper: throwIfFatal returns quietly for ordinary throwables and null, but rethrows
 * VirtualMachineError, ThreadDeath and LinkageError unchanged.
 */
package http;

public final class FatalErrors {
    /** Rethrows errors no caller should swallow. */
    public static void throwIfFatal(Throwable t) {
        if (t instanceof VirtualMachineError) {
            throw (VirtualMachineError) t;
        }
        if (t instanceof ThreadDeath) {
            throw (ThreadDeath) t;
        }
        if (t instanceof LinkageError) {
            throw (LinkageError) t;
        }
    }

    private FatalErrors() {
    }
}
