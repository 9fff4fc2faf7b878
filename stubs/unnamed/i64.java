package unnamed;

/** Stand-in for compose-foundation's TextLayoutResultProxy (only used as a type). */
public class i64 {
}
