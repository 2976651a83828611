// Stand-in for a Lottie internal (the parse result), with the member the merged callbacks read.
package ads;

public class InterstitialAdManager {
    public Object value;
}
