// Stands in for kotlin-stdlib's internal AbstractPlatformRandom (a Random backed by java.util.Random).
package randomness;

public abstract class PlatformRandomBase extends kotlin.random.Random {
    public abstract java.util.Random impl();

    @Override
    public int nextBits(int bitCount) {
        return (impl().nextInt() >>> (32 - bitCount)) & (-bitCount >> 31);
    }
}
