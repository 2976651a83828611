// Stand-in for an obfuscated play-services-tasks internal (Continuation), with the method the merged callbacks override.
package B3;

import com.google.android.gms.tasks.Task;

public interface a_2 {
    Object p(Task task);
}
