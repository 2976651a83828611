// Stands in for the library payload holder that ReportSnapshot fills (name and level).
package app.tasks;

public class Payload {
    public String name;
    public int level;
}
