package unnamed;

import kotlin.Pair;

/**
 * kotlin.Pair, under the name its callers use. kotlin.Pair is final with private fields and the callers
 * read first/second as fields, so this holds them itself; toPair() gives the real one.
 */
public final class ResolvedPair {
    public final Object first;
    public final Object second;

    public ResolvedPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public Object getFirst() { return first; }
    public Object getSecond() { return second; }
    public Object component1() { return first; }
    public Object component2() { return second; }
    public Pair toPair() { return new Pair(first, second); }

    @Override public boolean equals(Object o) {
        return o instanceof ResolvedPair && ls1.g(first, ((ResolvedPair) o).first) && ls1.g(second, ((ResolvedPair) o).second);
    }
    @Override public int hashCode() { return (first == null ? 0 : first.hashCode()) * 31 + (second == null ? 0 : second.hashCode()); }
    @Override public String toString() { return "(" + first + ", " + second + ')'; }
}
