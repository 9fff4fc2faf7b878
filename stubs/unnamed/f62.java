package unnamed;

import androidx.work.Logger;

/** Stands in for androidx.work.Logger under its decompiled name: l() = Logger.get(), b(tag, msg) = debug(tag, msg). */
public final class f62 {
    private final Logger logger;

    private f62(Logger logger) {
        this.logger = logger;
    }

    public static f62 l() {
        return new f62(Logger.get());
    }

    public void b(String tag, String message) {
        logger.debug(tag, message);
    }
}
