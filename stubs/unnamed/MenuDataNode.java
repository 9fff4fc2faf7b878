package unnamed;

/** Stands in for foundation's TextContextMenuDataNode: its context-menu data. */
public abstract class MenuDataNode implements DataNode {
    public Object menuData;
}
