// Stand-in for an obfuscated Google UMP consent SDK internal (the consent information provider), with the member the merged callbacks call.
package s3;

public class F {
    public Object zza_2() {
        return new L_2();
    }
}
