// Stand-in for a Material internal (BaseTransientBottomBar as the swipe-dismiss listener sees it), with the member the merged callbacks call.
package behavior;

public class DismissHandler {
    public void dismiss(int event) {
    }
}
