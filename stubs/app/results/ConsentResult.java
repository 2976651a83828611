// Stand-in for a Google UMP internal (the consent update result).
package app.results;

public class ConsentResult {
    public int consentStatus;
    public int requirementStatus;
    public Object details;
}
