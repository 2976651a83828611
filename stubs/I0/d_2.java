// Stand-in for an obfuscated androidx.profileinstaller internal (the diagnostics callback), with the method the merged callbacks override.
package I0;

import java.io.Serializable;

public interface d_2 {
    void c(int code, Serializable data);
}
