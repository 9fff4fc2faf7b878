package unnamed;

import kotlin.random.Random;

/** kotlin.random.Random.Default, under the name its callers use: impl() is the real random. */
public final class RandomHolder {
    private final Random real;

    public RandomHolder(Random real) {
        this.real = real;
    }

    public Random impl() {
        return real;
    }
}
