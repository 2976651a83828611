// Stand-in for a Google UMP internal (a consent failure with a code).
package app.consent;

public class ConsentException extends Exception {
    public final int code;

    public ConsentException(int code, String message) {
        super(message);
        this.code = code;
    }
}
