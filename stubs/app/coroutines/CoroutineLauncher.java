// Stands in for kotlinx-coroutines' launch and CoroutineScope builder, as Firebase Sessions calls them.
package app.coroutines;

public final class CoroutineLauncher {
    public static Object scopeOf(Object context) {
        return context;
    }

    public static Object launch(Object scope, int start, Object block, int flags) {
        return null;
    }
}
