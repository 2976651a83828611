// Stand-in for an obfuscated play-services-tasks internal (the Task implementation), named as a type only.
package B3;

public class q_2 {
    public boolean d;
}
