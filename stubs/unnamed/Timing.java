package unnamed;

/** Stands in for the unidentified library config with a timeout (0 or less means none). */
public class Timing {
    public long timeoutMillis;

    public Timing(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }
}
