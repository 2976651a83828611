// Stand-in for an obfuscated library internal that R8 moved into this package (the type of a Gson reflection helper field), named as a type only.
package com.facebook.appevents;

public class n_2 {
    /** The colour wheel's renderer of the given type (0 flower, 1 circle). */
    public static app.colorview.ColorWheelView.Renderer h(int type) {
        return app.colorview.ColorWheelView.Renderer.values()[type];
    }
}
