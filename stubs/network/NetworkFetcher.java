// Stand-in for a Lottie internal (the network fetcher interface), with no members called.
package network;

public interface NetworkFetcher {
}
