// Stands in for an unidentified library setup step (applied to a target).
package setup;

public interface SetupStep {
    void applyTo(SetupTarget target);
}
