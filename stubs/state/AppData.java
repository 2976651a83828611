// Stands in for Crashlytics' AppData.
package state;

public class AppData {
    public Object buildId;

    /**
     * Keeps only the build id.
     */
    public AppData(String appId, String buildId, Object buildIds, String installerPackage, String packageName,
            String versionCode, String versionName, Object developmentPlatform) {
        this.buildId = buildId;
    }
}
