// Stands in for OkHttp's RealConnectionPool (obfuscated name).
package U6;

import java.util.concurrent.TimeUnit;

public class m_2 {
    public m_2(Object taskRunner, TimeUnit unit) {
    }
}
