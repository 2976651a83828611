// Stand-in for an obfuscated Firebase transport internal (a dagger instance factory), with the member the merged callbacks read.
package s3;

public class H_2 {
    public Object a;
}
