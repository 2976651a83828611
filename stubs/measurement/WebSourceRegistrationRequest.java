// Stands in for androidx ads-adservices' WebSourceRegistrationRequest.
package measurement;

public class WebSourceRegistrationRequest {
}
