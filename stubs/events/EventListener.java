// Stand-in for an unidentified library interface (probably an ads overlay event listener), with no members overridden.
package events;

public interface EventListener {
}
