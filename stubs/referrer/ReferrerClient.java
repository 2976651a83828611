// Stand-in for the Play Install Referrer client, with the members the merged callbacks use.
package referrer;

import android.os.Bundle;
import android.os.RemoteException;

public class ReferrerClient {
    public Details fetchDetails() throws RemoteException {
        return new Details();
    }

    public static class Details {
        public Bundle a = new Bundle();
    }
}
