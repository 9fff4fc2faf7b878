/*
 * BaseFilter subclass adding nothing but one shared INSTANCE.
 */
package unnamed;

public final class EmptyInputFilter extends BaseFilter {

    public static final EmptyInputFilter INSTANCE = new EmptyInputFilter();
}
