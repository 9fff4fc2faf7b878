package unnamed;

import java.util.Comparator;

/** Wraps an app order and breaks its ties by package name, so the order is total and stable. */
public final class PackageTieBreakComparator implements Comparator<AppInfo> {
    public final Comparator<AppInfo> first;
    public final byte kind;

    public PackageTieBreakComparator(Comparator<AppInfo> first, byte kind) {
        this.first = first;
        this.kind = kind;
    }

    @Override
    public int compare(AppInfo a, AppInfo b) {
        int c = first.compare(a, b);
        return c != 0 ? c : a.getPackageName().compareTo(b.getPackageName());
    }
}
