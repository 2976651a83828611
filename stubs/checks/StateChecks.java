// Stands in for play-services' Preconditions.checkState.
package checks;

public final class StateChecks {
    public static void requireState(String message, boolean state) {
        if (!state) {
            throw new IllegalStateException(message);
        }
    }
}
