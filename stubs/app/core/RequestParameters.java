// Stand-in for Google UMP's consent request parameters as the internals hold them.
package app.core;

public class RequestParameters {
}
