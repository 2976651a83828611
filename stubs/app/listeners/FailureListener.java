// Stand-in for Google UMP's consent-info-update failure listener, as the internals name it.
package app.listeners;

public interface FailureListener {
}
