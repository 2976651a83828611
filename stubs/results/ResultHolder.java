// Stand-in for an unidentified interface of the merged callback class (role unknown), with no members overridden.
package results;

public interface ResultHolder {
}
