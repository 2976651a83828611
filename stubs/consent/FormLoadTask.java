// Stands in for UMP's internal form load task.
package consent;

public class FormLoadTask {
    public void load(Object onLoaded, Object onFailure) {
    }
}
