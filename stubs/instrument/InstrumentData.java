// Stands in for the Facebook SDK's InstrumentData (type, payload, file name).
package instrument;

public class InstrumentData {
    public Object type;
    public Object payload;
    public String fileName;

    public InstrumentData(String fileName) {
        this.fileName = fileName;
    }
}
