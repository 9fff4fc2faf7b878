package unnamed;

/** Stands in for the unidentified node whose value TaskDispatcher case 0 sets. */
public class ValueNode {
    public NodeValue value;
}
