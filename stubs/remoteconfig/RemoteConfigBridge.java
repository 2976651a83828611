// Stands in for Crashlytics' remote-config interop component (a component key).
package remoteconfig;

public interface RemoteConfigBridge {
}
