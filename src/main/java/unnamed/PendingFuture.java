package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** com.google.common.util.concurrent.ListenableFuture under its decompiled name; raw as in qc1. */
public interface PendingFuture extends ListenableFuture {
}
