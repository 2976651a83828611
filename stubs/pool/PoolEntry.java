// Stand-in for a Glide internal (a pooled key), with the members the merged callbacks use.
package pool;

public class PoolEntry {
    public Object data;
    public Object extra;
}
