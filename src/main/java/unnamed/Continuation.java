package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The text-field onValueChange callback (kotlin.jvm.functions.Function1&lt;String, Unit&gt;, raw)
 * under the name its callers use in the server screens. (In WebDavTransferJob the same name stands for
 * kotlin.coroutines.Continuation; that file imports it, which hides this one.)
 */
public interface Continuation extends Function1 {
}
