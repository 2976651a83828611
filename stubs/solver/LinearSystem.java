// Stands in for constraintlayout-core's Cache (its indexed variables array).
package solver;

public class LinearSystem {
    public Object variables = new app.pool.SolverVariable[32];
}
