package unnamed;

/**
 * Adds nothing to gq4; only its distinct type sets it apart.
 */
public final class EmptyExtension extends gq4 {}
