package unnamed;

/** The actions a list item of SwitchingTask case 6 captures (its screen is not in the tree). */
public interface Context2 {
}
