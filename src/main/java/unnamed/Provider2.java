package unnamed;

/**
 * A single abstract method, so a lambda can implement it.
 */
public interface Provider2 {
	public ec0 get();

}
