// Stand-in for an androidx.core internal (ContentInfoCompat), with the constructor the merged callbacks call.
package content;

public class ContentPayload {
    public ContentPayload(Object compat) {
    }
}
