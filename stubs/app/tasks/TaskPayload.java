// Stands in for a RevenueCat internal argument holder.
package app.tasks;

public class TaskPayload {
}
