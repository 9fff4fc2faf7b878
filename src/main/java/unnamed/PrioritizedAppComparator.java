package unnamed;

import java.text.Collator;
import java.util.Collection;
import java.util.Comparator;

/** App order: the prioritized (e.g. already selected) packages first, then by label (Collator). */
public final class PrioritizedAppComparator implements Comparator<AppInfo> {
    public final Collection<String> prioritized;
    public final Collator collator;
    public final byte kind;

    public PrioritizedAppComparator(Collection<String> prioritized, Collator collator, byte kind) {
        this.prioritized = prioritized;
        this.collator = collator;
        this.kind = kind;
    }

    @Override
    public int compare(AppInfo a, AppInfo b) {
        boolean pa = prioritized.contains(a.getPackageName());
        boolean pb = prioritized.contains(b.getPackageName());
        if (pa != pb) {
            return pa ? -1 : 1;
        }
        return collator.compare(a.getLabel(), b.getLabel());
    }
}
