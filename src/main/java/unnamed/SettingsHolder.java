package unnamed;

/**
 * kotlin.jvm.internal.Ref.ObjectRef (final), under the name its callers use, as SwitchingTask and
 * MultiCaseContinuation use it: element is the ref's element; MultiCaseContinuation case 9 reads
 * the same element as {@code current} (kept as a second field: no caller hands one ref to both).
 */
public final class SettingsHolder {
    public Object element;
    public Object current;
}
