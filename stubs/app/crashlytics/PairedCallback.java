// Stands in for the Facebook SDK's rules-file download callback (a model spec paired with its model).
package app.crashlytics;

import java.io.File;

import download.DownloadCallback;

public class PairedCallback implements DownloadCallback {
    public final Object spec;
    public final int kind;
    public final Object model;

    public PairedCallback(Object spec, int kind, Object model) {
        this.spec = spec;
        this.kind = kind;
        this.model = model;
    }

    @Override
    public void loadRules(File file) {
    }
}
