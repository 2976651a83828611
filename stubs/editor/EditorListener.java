// Stand-in for an unidentified library interface (probably a PhotoEditor listener), with no members overridden.
package editor;

public interface EditorListener {
}
