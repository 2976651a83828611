// Stand-in for an obfuscated Gson internal (ReflectionHelper), with the members the merged callbacks use.
package q5;

import java.lang.reflect.Constructor;

public class c_2 {
    public static com.facebook.appevents.n_2 a;

    public static String b(Constructor<?> constructor) {
        return String.valueOf(constructor);
    }
}
