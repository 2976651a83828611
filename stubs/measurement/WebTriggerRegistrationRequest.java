// Stands in for androidx ads-adservices' WebTriggerRegistrationRequest.
package measurement;

public class WebTriggerRegistrationRequest {
}
