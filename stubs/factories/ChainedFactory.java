// Stands in for UMP's internal chained factory (chosen by kind).
package factories;

public class ChainedFactory {
    public ChainedFactory(Object first, int kind, Object second) {
    }
}
