// Stand-in for the embedded PhotoEditor library's SaveSettings (renamed): transparency and clear-views flags.
package render;

public class RenderOptions {
    public boolean transparent = true;
    public boolean withFrame = true;
}
