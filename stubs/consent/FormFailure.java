// Stands in for UMP's internal error (turned into a FormError).
package consent;

public class FormFailure {
    public final int code;
    public final String message;

    public FormFailure(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public Object toError() {
        androidx.emoji2.text.n_2 error = new androidx.emoji2.text.n_2();
        error.a = message;
        return error;
    }
}
