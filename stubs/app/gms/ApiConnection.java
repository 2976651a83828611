// Stands in for play-services-base's GoogleApiManager connection (its client).
package app.gms;

public class ApiConnection {
    public static class Client {
        public void disconnect(String reason) {
        }
    }

    public Client client = new Client();

    public void execute() {
    }
}
