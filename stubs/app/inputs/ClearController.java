// Stand-in for a Material internal (TextInputLayout's clear-text end icon click).
package app.inputs;

public class ClearController {
    public void notifyClear() {
    }
}
