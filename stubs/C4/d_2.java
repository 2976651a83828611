// Stand-in for an obfuscated Firebase Crashlytics internal (CurrentTimeProvider), named as a type only.
package C4;

public class d_2 {
}
