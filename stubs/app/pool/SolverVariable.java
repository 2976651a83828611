// Stands in for constraintlayout-core's SolverVariable, as the row copy in app.pool reads it.
package app.pool;

public class SolverVariable {
    public int id = -1;
    public int usageCount;

    public void addReference(SolverCache row) {
    }

    public void removeReference(SolverCache row) {
    }
}
