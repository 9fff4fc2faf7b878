package unnamed;

import kotlin.jvm.functions.Function1;

/** Stands in for Compose text input's onConnectionClosed callback, a (NullableInputConnectionWrapper) -> Unit; raw. */
public interface InputConnectionOwner extends Function1 {
}
