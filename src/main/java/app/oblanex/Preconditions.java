/*
 * Throws on a null reference or a false condition, with the given message.
 */
package app.oblanex;

public final class Preconditions {
    public static Object requireNonNull(Object reference, Object errorMessage) {
        if (reference != null) {
            return reference;
        }
        // The message is cast to String, so a non-String message throws ClassCastException
        // instead.
        throw new NullPointerException((String) errorMessage);
    }

    public static void checkState(boolean expression, Object errorMessage) {
        if (!expression) {
            // String.valueOf turns a null message into the text "null".
            throw new IllegalStateException(String.valueOf(errorMessage));
        }
    }
}
