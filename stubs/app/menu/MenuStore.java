// Stands in for appcompat's MenuBuilder (pausing item-change dispatch).
package app.menu;

public class MenuStore {
    public void stopDispatching() {
    }

    public void startDispatching() {
    }
}
