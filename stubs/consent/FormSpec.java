// Stands in for UMP's internal consent form description.
package consent;

public class FormSpec {
}
