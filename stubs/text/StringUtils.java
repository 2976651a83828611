// Stands in for R8-outlined string helpers of the libraries copied here.
package text;

public final class StringUtils {
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    public static String appendClosing(StringBuilder sb, String value, char closing) {
        sb.append(value);
        sb.append(closing);
        return sb.toString();
    }
}
