package unnamed;

/**
 * Stands in for both uses of the name: kotlin.jvm.internal.Ref.ObjectRef (ActionHandler case 8,
 * `value` = element, there the over-slop offset) and the unidentified receiver of a bound
 * ::resolve reference (SwitchTask case 2), which here gives the held value.
 */
public class ResultHolder {
    public Object value;

    public Object resolve() {
        return value;
    }
}
