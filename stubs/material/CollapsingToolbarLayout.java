// Stand-in for material's CollapsingToolbarLayout with the non-public last insets (S_3) that the merged callbacks keep.
package material;

import android.content.Context;

import c0.D0_2;

public class CollapsingToolbarLayout extends com.google.android.material.appbar.CollapsingToolbarLayout {
    public D0_2 S_3;

    public CollapsingToolbarLayout(Context context) {
        super(context);
    }
}
