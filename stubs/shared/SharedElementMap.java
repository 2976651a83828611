// Stands in for the shared-element name-to-view map of androidx.fragment's transitions.
package shared;

public class SharedElementMap extends java.util.HashMap<String, android.view.View> {
}
