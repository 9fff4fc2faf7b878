package unnamed;

/** Stands in for the unidentified value TaskDispatcher case 0 stores in a ValueNode. */
public class NodeValue {
}
