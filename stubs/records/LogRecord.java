// Stands in for the Facebook SDK's InstrumentData (its timestamp).
package records;

public class LogRecord {
    public Long timestamp;
}
