package unnamed;

/** Stand-in for the ignored constructor argument of one R8-merged singleton (an R8 merge artefact; no members). */
public class dm1 {
}
