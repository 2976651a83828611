// Stand-in for an unidentified obfuscated library interface, with no members overridden.
package J3;

public interface a_2 {
}
