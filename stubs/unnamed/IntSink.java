package unnamed;

/** Stands in for the unidentified int consumer of ConsumerAction (probably a MutableIntState setter). */
public interface IntSink {
    void accept(int value);
}
