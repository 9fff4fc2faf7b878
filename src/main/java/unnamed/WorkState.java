package unnamed;

import androidx.work.WorkInfo;

/** androidx.work.WorkInfo.State (an enum), under the name its callers use: holds the real state. */
public final class WorkState {
    public final WorkInfo.State state;

    public WorkState(WorkInfo.State state) {
        this.state = state;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WorkState && state == ((WorkState) other).state;
    }

    @Override
    public int hashCode() {
        return state.hashCode();
    }

    @Override
    public String toString() {
        return state.toString();
    }
}
