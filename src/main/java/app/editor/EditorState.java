package app.editor;

/**
 * What the editor screen hands to its listeners: the screen itself (host) and its photo editor
 * view, whose image is exported on save.
 */
public final class EditorState {
    public final Object host;
    public final Object photoEditorView;

    public EditorState(Object host, Object photoEditorView) {
        this.host = host;
        this.photoEditorView = photoEditorView;
    }
}
