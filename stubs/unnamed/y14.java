package unnamed;

/** Stand-in for compose-foundation's TextDelegate (only used as a type). */
public class y14 {
}
