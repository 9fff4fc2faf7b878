package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

/** kotlinx.coroutines.channels.BufferOverflow (an enum) under its decompiled name: holds the real constant. */
public final class uv {
    public static final uv SUSPEND = new uv(BufferOverflow.SUSPEND);
    public static final uv DROP_OLDEST = new uv(BufferOverflow.DROP_OLDEST);
    public static final uv DROP_LATEST = new uv(BufferOverflow.DROP_LATEST);

    public final BufferOverflow real;

    private uv(BufferOverflow real) {
        this.real = real;
    }

    public static uv of(BufferOverflow real) {
        switch (real) {
            case DROP_OLDEST:
                return DROP_OLDEST;
            case DROP_LATEST:
                return DROP_LATEST;
            default:
                return SUSPEND;
        }
    }
}
