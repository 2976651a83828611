// Stands in for the Facebook SDK's on-device ModelManager (its rules folder).
package model;

import java.io.File;

public final class ModelManager {
    public static File rulesDir() {
        return new File(System.getProperty("java.io.tmpdir"), "facebook_ml");
    }
}
