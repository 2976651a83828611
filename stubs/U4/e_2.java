// Stand-in for an obfuscated firebase-encoders-json internal (the JSON value encoder), with the members the merged callbacks use; nothing is encoded.
package U4;

import java.io.IOException;
import java.io.Writer;

public class e_2 {
    public Writer b;

    public e_2(Writer writer, Object objectEncoders, Object valueEncoders, Object fallbackEncoder, Object ignoreNullValues) {
        this.b = writer;
    }

    public e_2 h(Object value) throws IOException {
        return this;
    }

    public void j() throws IOException {
    }
}
