// Stands in for Glide's GifDrawable (its state and frame data).
package gif;

public class GifDrawableWrapper {
    public static class State {
        public Object dataHolder;
    }

    public State state = new State();
}
