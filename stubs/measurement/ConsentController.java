// Stands in for Firebase Analytics' internal consent controller.
package measurement;

public class ConsentController {
    public Object config;
    public Object pending;

    public void apply(ConsentRequest request, boolean fromStorage, long timestamp) {
    }
}
