package unnamed;

/** Stand-in for the library's value accessor of an autofill value (FillableData.booleanValue): value() gives the toggle value or null. */
public interface BooleanSource {
    Boolean value();
}
