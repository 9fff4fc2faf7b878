package unnamed;

import androidx.compose.material3.ProgressIndicatorKt;
import kotlin.Unit;

/**
 * Stand-in for merged material3 ProgressIndicator lambdas: kind 17 = the keyframes of the circular
 * indicator's additional rotation (library constants), kind 18 = the empty semantics {} block.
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
                keyframes.a = ProgressIndicatorKt.CircularAnimationProgressDuration;
                keyframes.a(0.0F, ProgressIndicatorKt.CircularAnimationAdditionalRotationDelay).b = LoadingIndicators.EASING_DECELERATE;
                keyframes.a(ProgressIndicatorKt.CircularAdditionalRotationDegreesTarget,
                        ProgressIndicatorKt.CircularAnimationAdditionalRotationDuration + ProgressIndicatorKt.CircularAnimationAdditionalRotationDelay);
                return Unit.INSTANCE;
            }
            case 18:
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("bq2 kind " + kind);
        }
    }
}
