package unnamed;

/**
 * One abstract method, so a lambda can implement it.
 */
public interface ResultMapper {
    MappedValue apply(Object obj);
}
