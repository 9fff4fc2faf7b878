package unnamed;

import kotlin.random.Random;

/** kotlin.random.Random (its Default companion), under the name its callers use. */
public final class RandomSource {
    public static final RandomHolder DEFAULT = new RandomHolder(Random.Default);

    private RandomSource() {}
}
