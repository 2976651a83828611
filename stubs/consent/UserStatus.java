// Stands in for UMP's internal consent information: consent is always resolved (no form is required).
package consent;

public class UserStatus {
    public boolean isResolved() {
        return true;
    }
}
