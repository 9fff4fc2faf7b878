package unnamed;

/** Stands in for Room's adapter handing a binder's calls on to a statement: forwards every bind to the wrapped sink. */
public final class SinkAdapter implements BindingSink {
    public final BindingSink target;

    public SinkAdapter(BindingSink target) {
        this.target = target;
    }

    @Override
    public void bindNull(int index) {
        target.bindNull(index);
    }

    @Override
    public void bindLong(long value, int index) {
        target.bindLong(value, index);
    }

    @Override
    public void bindDouble(int index, double value) {
        target.bindDouble(index, value);
    }

    @Override
    public void bindString(int index, String value) {
        target.bindString(index, value);
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        target.bindBlob(index, value);
    }
}
