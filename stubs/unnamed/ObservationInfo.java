package unnamed;

import java.util.HashMap;

/** Stands in for SnapshotStateObserver.ObservedScopeMap: the current scope, its read token and the values each scope read. */
public class ObservationInfo {
    public Object currentScope;
    public int currentToken;
    public ValueTracker currentTracker;
    public final HashMap<Object, ValueTracker> trackers = new HashMap<>();
    /** Scopes that read each value. */
    public final HashMap<Object, java.util.Set<Object>> valueToScopes = new HashMap<>();

    /** recordRead: the value is read by scope at the token. */
    public void record(Object value, int token, Object scope, ValueTracker tracker) {
        tracker.put(value, token);
        valueToScopes.computeIfAbsent(value, k -> new java.util.HashSet<>()).add(scope);
    }
}
