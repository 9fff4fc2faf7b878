package unnamed;

/** Stands in for the unidentified type of the third argument of a Function7 composable lambda (ComposableHandler); no member is used. */
public interface Options {
}
