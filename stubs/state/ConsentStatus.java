// Stands in for UMP's ConsentInformation, as the consent step asks it whether ads may be requested.
package state;

public interface ConsentStatus {
    boolean canProceed();
}
