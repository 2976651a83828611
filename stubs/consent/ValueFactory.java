// Stands in for UMP's internal instance factory (holds one value).
package consent;

public class ValueFactory {
    public final Object value;

    public ValueFactory(Object value) {
        this.value = value;
    }
}
