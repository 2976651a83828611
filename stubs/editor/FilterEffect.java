// Stand-in for the PhotoEditor library's filter enum (PhotoFilter; the library is not in the build), with the member the merged callbacks read.
package editor;

public enum FilterEffect {
    NONE
}
