// Stand-in for an obfuscated Google Play services internal (a provider interface), with the method the merged callbacks override.
package h4;

public interface c_2 {
    Object zza_2();
}
