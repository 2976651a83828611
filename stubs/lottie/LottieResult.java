// Stand-in for Lottie's LottieResult (the parse result), with the member the merged callbacks read.
package lottie;

public class LottieResult {
    public Object value;
}
