package unnamed;

import java.util.ArrayList;

/**
 * Wraps a camera whose info and control adapters are built once, in the constructor.
 */
public final class VirtualCameraWrapper implements a20 {
    public final ml4 controlAdapter;
    public final kl4 delegate;
    public final ll4 infoAdapter;

    public VirtualCameraWrapper(a20 camera, kl4 delegate, zh3 lifecycleCallback) {
        this.delegate = delegate;
        this.infoAdapter = new ll4(camera.o());
        this.controlAdapter = new ml4(camera.m());
    }

    /**
     * Methods a, g and i always throw UnsupportedOperationException.
     */
    @Override
    public final j42 a() {
        throw new UnsupportedOperationException("Operation not supported by VirtualCamera.");
    }

    /**
     * ek1.m() runs before every call is forwarded to the delegate, here and in n, p and r.
     */
    @Override
    public final void d(gf4 target) {
        ek1.m();
        this.delegate.d(target);
    }

    @Override
    public final void g(ArrayList requests) {
        throw new UnsupportedOperationException("Operation not supported by VirtualCamera.");
    }

    @Override
    public final void i(ArrayList requests) {
        throw new UnsupportedOperationException("Operation not supported by VirtualCamera.");
    }

    @Override
    public final boolean k() {
        return false;
    }

    @Override
    public final y10 m() {
        return this.controlAdapter;
    }

    @Override
    public final void n(gf4 target) {
        ek1.m();
        this.delegate.n(target);
    }

    @Override
    public final q00 o() {
        return this.infoAdapter;
    }

    @Override
    public final void p(gf4 target) {
        ek1.m();
        this.delegate.p(target);
    }

    @Override
    public final void r(gf4 target) {
        ek1.m();
        this.delegate.r(target);
    }
}
