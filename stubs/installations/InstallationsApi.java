// Stands in for FirebaseInstallationsApi (a component key).
package installations;

public interface InstallationsApi {
}
