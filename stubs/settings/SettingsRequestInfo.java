// Stands in for Crashlytics' SettingsRequest (its instance id).
package settings;

public class SettingsRequestInfo {
    public String instanceId;

    public SettingsRequestInfo(String appId, String deviceModel, String osBuildVersion, String osDisplayVersion,
            Object ids, String instanceId, String displayVersion, String buildVersion, Object deliveryMechanism) {
        this.instanceId = instanceId;
    }
}
