package unnamed;

/** Stand-in for the unidentified binder callback that RemoteInvocation.perform receives (no users; no members called). */
public interface Stub {
}
