// Stand-in for Google UMP's consent request parameters as the internals see them (the debug settings).
package app.params;

public class ConsentRequestParams {
    public Object settings;
}
