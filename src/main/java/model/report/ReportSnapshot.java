/*
 * Mutable name-and-level holder that builds a new Payload from its current fields on each
 * toPayload call.
 */
package model.report;

import app.tasks.Payload;

public final class ReportSnapshot {
    public String name;
    public int level;

    public ReportSnapshot(String name) {
        this.name = name;
        this.level = 0;
    }

    // Map to Payload
    public Payload toPayload() {
        Payload payload = new Payload();
        payload.level = this.level;
        payload.name = this.name;
        return payload;
    }

    /**
     * Leaves name null and level at 0, so toPayload then yields a Payload with a null name.
     */
    public ReportSnapshot() {}
}
