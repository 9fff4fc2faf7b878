/*
 * Maps a WorkManager WorkInfo.State to its stored int code; an argument of any other type fails
 * the cast.
 */
package unnamed;

import androidx.work.WorkInfo;
import androidx.work.impl.model.WorkTypeConverters;

/** androidx.work.impl.model.WorkTypeConverters: stateToInt(state). */
public final class StateConverter {
    private StateConverter() {}

    public static int toInt(Object state) {
        return WorkTypeConverters.stateToInt((WorkInfo.State) state);
    }
}
