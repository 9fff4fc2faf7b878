/*
 * Maps one object to a ListenableFuture that holds an asynchronously produced result.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface ResultMapper {
    ListenableFuture apply(Object obj);
}
