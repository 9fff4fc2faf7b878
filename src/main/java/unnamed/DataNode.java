/*
 * Node whose only added contract is returning a data payload object.
 */
package unnamed;

public interface DataNode extends BaseListener {
    Object getData();
}
