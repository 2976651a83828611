// Stands in for the Facebook SDK's ModelManager.TaskHandler (name, version, rules URL).
package model;

public class ModelSpec {
    public String name;
    public int version;
    public String rulesUrl;
}
