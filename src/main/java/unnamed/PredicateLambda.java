package unnamed;

/** Merged predicate lambdas; kind 21: a main-store key is a server list (starts with "SUB_SERVERS_"). */
public final class PredicateLambda implements sc1 {
    public final byte kind;

    public PredicateLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object i(Object p) {
        switch (kind) {
            case 21:
            default:
                return Boolean.valueOf(((String) p).startsWith("SUB_SERVERS_"));
        }
    }
}
