package unnamed;

import java.util.List;
import kotlin.text.StringsKt;

/** Stands in for the shared body of map { it.trim() }: adds the trimmed part to the list. */
public final class PartCollector {
    private PartCollector() {}

    public static void addPart(Object part, List list) {
        list.add(StringsKt.trim((CharSequence) part).toString());
    }
}
