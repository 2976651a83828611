/*
 * Supplies random values from the calling thread's ThreadLocalRandom, looked up fresh on each call
 * rather than stored.
 */
package app.random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom
import randomness.PlatformRandomBase

class ThreadLocalRandomProvider : PlatformRandomBase() {
    final override fun nextLong(from: Long, until: Long): Long = ThreadLocalRandom.current().nextLong(from, until)
    final override fun impl(): Random = ThreadLocalRandom.current()
}
