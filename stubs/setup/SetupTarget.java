// Stands in for the target an unidentified library setup step applies to.
package setup;

public class SetupTarget {
}
