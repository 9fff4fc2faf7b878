package unnamed;

import androidx.compose.animation.core.KeyframeBaseEntity;
import androidx.compose.animation.core.KeyframesSpec;
import androidx.compose.material3.ProgressIndicatorKt;
import kotlin.Unit;

/**
 * Stand-in for merged material3 ProgressIndicator lambdas: kind 17 = the keyframes of the circular
 * indicator's additional rotation (copied from the library's own rotation spec), kind 18 = the
 * empty semantics {} block.
 */
public final class bq2 implements sc1 {
    private final byte kind;

    public bq2(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object i(Object receiver) {
        switch (kind) {
            case 17: {
                ew1 keyframes = (ew1) receiver;
                KeyframesSpec.KeyframesSpecConfig library = ((KeyframesSpec) ProgressIndicatorKt
                        .getCircularIndeterminateRotationAnimationSpec().getAnimation()).getConfig();
                keyframes.a = library.getDurationMillis();
                library.getKeyframes$animation_core().forEach((time, entity) -> {
                    KeyframeBaseEntity keyframe = (KeyframeBaseEntity) entity;
                    keyframes.a(keyframe.getValue$animation_core(), (Integer) time).b = keyframe.getEasing$animation_core();
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            }
            case 18:
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("bq2 kind " + kind);
        }
    }
}
