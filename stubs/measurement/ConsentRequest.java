// Stands in for Firebase Analytics' internal consent settings.
package measurement;

public class ConsentRequest {
}
