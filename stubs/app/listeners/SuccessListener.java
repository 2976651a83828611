// Stand-in for Google UMP's consent-info-update success listener, as the internals name it.
package app.listeners;

public interface SuccessListener {
}
