// Stands in for an unidentified library file source.
package transfer;

public class FileSource {
}
