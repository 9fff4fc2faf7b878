package unnamed;

/** Stand-in for kotlinx.coroutines.Delay (internal API): a dispatcher that can delay; no members called. */
public interface DelayProvider {
}
