// Stand-in for an obfuscated Glide internal (the reader's end-of-file exception).
package B1;

import java.io.IOException;

public class j_2 extends IOException {
}
