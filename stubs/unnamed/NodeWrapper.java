package unnamed;

/** Stands in for the Compose node with an owner (receiver of SwitchTask case 4's bound reference). */
public class NodeWrapper {
    public Object owner;
}
