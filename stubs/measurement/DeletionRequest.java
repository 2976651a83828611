// Stands in for androidx ads-adservices' DeletionRequest.
package measurement;

public class DeletionRequest {
}
