package unnamed;

import java.util.Set;
import java.util.UUID;

import androidx.work.WorkRequest;
import androidx.work.impl.model.WorkSpec;

/** androidx.work.WorkRequest, under the name its callers use. */
public abstract class BuiltRequest extends WorkRequest {
    protected BuiltRequest(UUID id, WorkSpec workSpec, Set<String> tags) {
        super(id, workSpec, tags);
    }
}
