// Stand-in for an unidentified library internal that receives a position.
package app.positions;

public class PositionHandler {
    public void handlePosition(int position) {
    }
}
