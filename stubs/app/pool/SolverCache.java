// Stands in for constraintlayout-core's ArrayRow (the row a SolverVariable is referenced from).
package app.pool;

public class SolverCache {
}
