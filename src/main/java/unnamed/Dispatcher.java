package unnamed;

/** The action dispatcher a list item of SwitchingTask case 6 captures (its screen is not in the tree). */
public interface Dispatcher {
}
