/*
 * Configuration contract that adds an integer priority and an enabled flag.
 */
package unnamed;

public interface Configurable extends ConfigBase {

    int getPriority();

    boolean isEnabled();
}
