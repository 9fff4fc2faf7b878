package unnamed;

/** Stand-in for emoji2 EmojiCompat.MetadataRepoLoader: startInitialization(callback) = load(callback). */
public interface TaskRunner {
    void startInitialization(ls1 callback);
}
