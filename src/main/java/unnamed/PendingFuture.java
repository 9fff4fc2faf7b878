package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** com.google.common.util.concurrent.ListenableFuture, under the name its callers use; raw as in qc1. */
public interface PendingFuture extends ListenableFuture {
}
