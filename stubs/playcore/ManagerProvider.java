// Stand-in for a Play Core internal (a dagger provider), with the constructor the merged callbacks call.
package playcore;

import inject.Provider;

public class ManagerProvider {
    public ManagerProvider(int kind, Provider provider) {
    }
}
