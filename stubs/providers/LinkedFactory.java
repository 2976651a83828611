// Stands in for UMP's internal linked factory (chosen by kind).
package providers;

public class LinkedFactory {
    public LinkedFactory(int kind, Object source) {
    }
}
