package unnamed;

/** Stand-in for material3's coerced-progress lambda (kind 6): { progress().coerceIn(0f, 1f) }. */
public final class CoercedProgress implements qc1 {
    private final qc1 progress;
    private final byte kind;

    public CoercedProgress(qc1 progress, byte kind) {
        this.progress = progress;
        this.kind = kind;
    }

    @Override
    public Object a() {
        if (kind != 6) throw new IllegalStateException("CoercedProgress kind " + kind);
        float value = ((Number) progress.invoke()).floatValue();
        return Math.max(0.0F, Math.min(1.0F, value));
    }
}
