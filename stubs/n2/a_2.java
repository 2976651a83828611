// Stands in for recyclerview's ViewBoundsCheck.Callback (obfuscated name).
package n2;

import android.view.View;

public interface a_2 {
    int d();

    int e(View view);

    View k(int index);

    int l();

    int n(View view);
}
