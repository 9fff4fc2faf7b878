/*
 * Exposes a source's format, channel count and timestamp through three getters.
 */
package unnamed;

public interface DataSource {
    pz3 getFormat();

    int getChannelCount();

    long getTimestamp();
}
