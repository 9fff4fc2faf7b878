package unnamed;

/** Stands in for the unidentified store that StoreUtils.createStore(mode) makes (SupplierFactory case 8). */
public class Store {
    public final int mode;
    public Object parent;

    public Store(int mode) {
        this.mode = mode;
    }
}
