package unnamed;

import java.util.UUID;

public final class VirtualEndpoint extends EndpointWrapper {
    public final String virtualId;
    public int offsetValue;

    public VirtualEndpoint(Endpoint endpoint) {
        super(endpoint);
        String id = endpoint.getId();
        String randomId = UUID.randomUUID().toString();
        // The random UUID makes every wrapper's id unique, even for the same endpoint.
        this.virtualId = "virtual-" + id + "-" + randomId;
    }

    @Override
    public final int value() {
        return valueFor(0);
    }

    @Override
    public final String getId() {
        return this.virtualId;
    }

    @Override
    public final int valueFor(int index) {
        // offsetValue starts at 0 and is subtracted before normalizing; value() is valueFor(0).
        int bound = super.valueFor(index) - this.offsetValue;
        return IntNormalizer.normalize(bound);
    }
}
