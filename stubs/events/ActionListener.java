// Stand-in for an unidentified library interface (probably an install-referrer state listener), with no members overridden.
package events;

public interface ActionListener {
}
