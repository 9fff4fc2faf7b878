package unnamed;

/** Told (debounced) when the device's underlying network changes. */
public interface UpstreamListener {
    void onUpstreamChanged();
}
