// Stand-in for a Google UMP internal (the stored consent details).
package app.consent;

public class ConsentDetails {
}
