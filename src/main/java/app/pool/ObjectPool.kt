/*
 * A fixed-capacity LIFO pool that pushes objects into a preallocated array and pops them from the
 * top, with size marking the first free slot.
 */
package app.pool

open class ObjectPool {
    val items: Array<Any?>
    var size = 0

    @JvmOverloads
    constructor(maxSize: Int = 256) {
        require(maxSize > 0) { "The max pool size must be > 0" }
        items = arrayOfNulls(maxSize)
    }

    /**
     * Pops the newest entry and nulls its slot so the pool keeps no reference to it. Returns null
     * when the pool is empty.
     */
    open fun acquire(): Any? = if (size > 0) {
        val last = size - 1
        items[last].also {
            items[last] = null
            size--
        }
    } else null

    /**
     * Pushes without the membership scan that release performs, and drops the instance without
     * notice when the array is full.
     */
    open fun recycle(instance: SolverCache) {
        if (size < items.size) {
            items[size] = instance
            size++
        }
    }

    /**
     * An identity scan of the first size entries throws IllegalStateException on a double release.
     * A full pool returns false and keeps nothing.
     */
    open fun release(instance: Any): Boolean {
        check(!isInPool(instance)) { "Already in the pool!" }
        return if (size < items.size) {
            items[size] = instance
            size++
            true
        } else false
    }

    private fun isInPool(instance: Any) =
        items.asSequence().take(size).any { it === instance }

}
