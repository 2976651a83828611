/*
 * Stores a sparse row of coefficients keyed by solver variable id, held in parallel slot arrays
 * whose entries are chained through next, starting at head, in ascending id order. addVariable
 * adds to a coefficient and drops it when the sum is within 0.001 of zero, setVariable overwrites,
 * and removeVariable unlinks. Each of these adjusts the variable's usageCount and its references
 * to system as entries come and go. New entries take slot tail+1, a freed slot, or a slot in
 * arrays doubled in size. Readers walk the chain from head for at most size steps and map ids back
 * to variables through cache.
 */
package app.pool;

import java.util.Arrays;

import solver.LinearSystem;

public final class ArrayLinkedRow {

    /**
     * Its variables array is indexed by the ids stored here to get back the SolverVariable
     * objects.
     */
    public final LinearSystem cache;
    /**
     * Passed to each variable's addReference and removeReference as entries are added and removed.
     */
    public final SolverCache system;
    public int size;
    /**
     * Matches the array lengths, and is doubled, for example from 8 to 16, when no slot is free.
     */
    public int capacity;
    public int[] variables;  // SolverVariable ids, -1 marks a free slot
    /**
     * Slot index of the following entry, with -1 ending the chain.
     */
    public int[] next;
    public float[] values;

    // index of the first entry of the linked list
    public int head;

    // index of the last slot handed out
    public int tail;

    // set once every slot has been used at least once
    public boolean full;

    public ArrayLinkedRow(SolverCache system, LinearSystem cache)
    {
        this.size = 0;
        this.capacity = 8;
        this.variables = new int[capacity];
        this.next = new int[capacity];
        this.values = new float[capacity];

        this.head = -1;
        this.tail = -1;

        full = false;

        this.system = system;
        this.cache = cache;
    }

    public final int getSize()
    {
        return size;
    }

    public final SolverVariable getVariable(int index)
    {
        int current = head;
        // The walk stops at -1 or after size steps, so an index outside 0 to size-1 yields null.
        for (int i = 0; (current != -1) && (i < size); i++) {
            if (i == index)
                return ((SolverVariable[]) cache.variables)[ variables[current] ];
            current = next[current];
        }
        return null;
    }

    public final float getValueAt(int index)
    {
        int current = head;
        for (int i = 0; (current != -1) && (i < size); i++) {
            if (i == index)
                return values[current];
            current = next[current];
        }
        return 0;
    }

    public final float getVariableValue(SolverVariable variable) {
        int current = head;
        for (int i = 0; (current != -1) && (i < size); i++) {
            if (variables[current] == variable.id) {
                return values[current];
            }
            current = next[current];
        }
        return 0;
    }

    public final void addVariable(SolverVariable variable, float value, boolean updateReferences)
    {
        // Coefficients between -0.001 and 0.001 are ignored, so no near-zero entry is created.
        if ((value > -0.001f) && (value < 0.001f)) {
            return;
        }

        if (head == -1) {
            head = 0;
            values[head] = value;
            variables[head] = variable.id;
            next[head] = -1;
            variable.usageCount++;
            variable.addReference(system);
            size++;
            if (!full) {
                tail++;
                if (tail >= variables.length) {
                    full = true;
                    tail = variables.length - 1;
                }
            }
            return;
        }

        int curr = head;
        int prev = -1;
        for (int j = 0; (curr != -1) && (j < size); j++) {

            // Adding to an existing entry: for example 0.5 plus -0.4995 gives 0.0005, which is
            // snapped to 0, so the entry is unlinked and size and usageCount drop by one.
            if (variables[curr] == variable.id) {
                float v=(values[curr] + value);
                if ((v > -0.001f) && (v < 0.001f)) {
                    v = 0;
                }
                values[curr] = v;
                if (v == 0) {
                    if (curr == head) {
                        head = next[curr];
                    } else {
                        next[prev] = next[curr];
                    }
                    if (updateReferences) {
                        variable.removeReference(system);
                    }
                    if (full) {
                        tail = curr;
                    }
                    variable.usageCount--;
                    size--;
                }
                return;
            } else if (variables[curr] < variable.id) {
                prev = curr;
            }
            curr = next[curr];
        }

        // Slot choice: while unused slots remain, take the one after tail. Once full, reuse tail
        // if removeVariable freed it, otherwise scan for a -1 slot when size shows there is room.
        curr = tail+1;
        if (full) {
            if (variables[tail] == -1) {
                curr = tail;
            } else {
                curr = variables.length;
            }
        }
        if (curr >= variables.length) {
            if (size < variables.length) {
                for (int i = 0; i < variables.length; i++) {
                    if (variables[i] == -1) {
                        curr = i;
                        break;
                    }
                }
            }
        }
        // Growth: with capacity 8 the new slot is 8, capacity becomes 16 and tail is set to 7, so
        // the increment below makes it 8.
        if (curr >= variables.length) {
            curr = variables.length;
            capacity *= 2;
            full = false;
            tail = curr - 1;
            values = Arrays.copyOf(values, capacity);
            variables = Arrays.copyOf(variables, capacity);
            next = Arrays.copyOf(next, capacity);
        }
        variables[curr] = variable.id;
        values[curr] = value;
        // prev of -1 means no existing id is smaller, so the new entry becomes the head.
        if (prev != -1) {
            next[curr] = next[prev];
            next[prev] = curr;
        }
        else {
            next[curr] = head;
            head = curr;
        }
        variable.usageCount++;
        variable.addReference(system);
        size++;
        if (!full) {
            tail++;
        }
        if (tail >= variables.length) {
            full = true;
            tail = variables.length - 1;
        }
    }

    /**
     * Detaches this row from every variable still in the chain, then resets the chain; capacity
     * and array contents are left as they are.
     */
    public final void clear()
    {
        int current = head;
        for (int i = 0; (current != -1) && (i < size); i++) {
            final SolverVariable v = ((SolverVariable[]) cache.variables)[ variables[current] ];
            if (v != null) {
                v.removeReference(system);
            }
            current = next[current];
        }
        head = -1;
        tail = -1;
        full = false;
        size = 0;
    }

    public final void setVariable(SolverVariable variable, float value)
    {
        // An exact 0 removes the entry and its references; unlike addVariable, there is no 0.001
        // tolerance here.
        if (value == 0) {
            removeVariable(variable, true);
            return;
        }
        if (head == -1) {
            head = 0;
            values[head] = value;
            variables[head] = variable.id;
            next[head] = -1;
            variable.usageCount++;
            variable.addReference(system);
            size++;
            if (!full) {
                tail++;
                if (tail >= variables.length) {
                    full = true;
                    tail = variables.length - 1;
                }
            }
            return;
        }
        int curr = head;
        int prev = -1;
        for (int j = 0; (curr != -1) && (j < size); j++) {

            if (variables[curr] == variable.id) {
                values[curr] = value;
                return;
            } else if (variables[curr] < variable.id) {
                prev = curr;
            }
            curr = next[curr];
        }

        curr = tail+1;
        if (full) {
            if (variables[tail] == -1) {
                curr = tail;
            } else {
                curr = variables.length;
            }
        }
        if (curr >= variables.length) {
            if (size < variables.length) {
                for (int i = 0; i < variables.length; i++) {
                    if (variables[i] == -1) {
                        curr = i;
                        break;
                    }
                }
            }
        }
        if (curr >= variables.length) {
            curr = variables.length;
            capacity *= 2;
            full = false;
            tail = curr - 1;
            values = Arrays.copyOf(values, capacity);
            variables = Arrays.copyOf(variables, capacity);
            next = Arrays.copyOf(next, capacity);
        }
        variables[curr] = variable.id;
        values[curr] = value;
        if (prev != -1) {
            next[curr] = next[prev];
            next[prev] = curr;
        }
        else {
            next[curr] = head;
            head = curr;
        }
        variable.usageCount++;
        variable.addReference(system);
        size++;
        if (!full) {
            tail++;
        }
        // Also marks the row full when every slot holds an entry, so the next insert looks for a
        // freed slot or grows the arrays.
        if (size >= variables.length) {
            full = true;
        }
        if (tail >= variables.length) {
            full = true;
            tail = variables.length - 1;
        }
    }

    /**
     * Returns the removed coefficient, or 0 when the variable is absent or the row is empty.
     * Passing false for updateReferences skips removeReference but still lowers usageCount.
     */
    public final float removeVariable(SolverVariable variable, boolean updateReferences)
    {
        if (head == -1) {
            return 0;
        }

        int curr = head;
        int prev = -1;

        for (int j = 0; (curr != -1) && (j < size); ) {

            if (variables[curr] == variable.id) {

                if (curr == head) {
                    head = next[curr];
                } else {
                    next[prev] = next[curr];
                }
                if (updateReferences) {
                    variable.removeReference(system);
                }
                variable.usageCount--;
                size--;
                // Setting -1 frees the slot for the scans in addVariable and setVariable; when the
                // row is full, tail points at it so it is taken first.
                variables[curr] = -1;
                if (full) {
                    tail = curr;
                }
                return values[curr];
            }
            prev = curr;
            curr = next[curr];
            j++;
        }

        return 0;
    }

    @Override
    public final String toString()
    {
        // Each entry appends an arrow, the coefficient, a colon and the variable, in chain order.
        String result = "";
        int current = head;
        for (int i = 0; (current != -1) && (i < size); i++) {
            result += " -> ";
            result += values[current];
            result += " : ";
            result += ((SolverVariable[]) cache.variables)[ variables[current] ];
            current = next[current];
        }
        return result;
    }
}
