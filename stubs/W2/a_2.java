// Stand-in for an obfuscated play-services-auth internal (Storage), with the members the merged callbacks use.
package W2;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class a_2 {
    public final Lock a = new ReentrantLock();
    public SharedPreferences b;

    public static a_2 a(Context context) {
        return new a_2();
    }

    public void b() {
    }

    public void c() {
    }
}
