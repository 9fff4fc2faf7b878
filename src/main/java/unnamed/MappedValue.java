package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** com.google.common.util.concurrent.ListenableFuture under another decompiled name (result of CameraX AsyncFunction); raw as in qc1. */
public interface MappedValue extends ListenableFuture {
}
