package app.listeners;

/**
 * What AppOpenAdManager.showIfAvailable is told when its app-open ad goes away (dismissed or not
 * shown). The app does nothing more at that point.
 */
public final class DismissListener {
}
