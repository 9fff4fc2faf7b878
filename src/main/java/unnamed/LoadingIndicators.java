/*
 * Draws Compose progress indicators on a Canvas: a spinning circle, a determinate bar and a
 * four-part indeterminate line, plus two helpers for arcs and capped track segments. Each
 * composable builds a dirty mask from the changed flags and the composer's change checks, lets
 * composer.R decide whether to run, fills in defaults on the default path, and drives animated
 * values from an InfiniteTransition. Draw blocks live in composer slots read by O() and are
 * replaced through j0() only when an input changed. The scope from t() then receives a restart
 * record holding the values used.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.internal.AccessibilityUtilKt;
import androidx.compose.material3.tokens.MotionTokens;
import androidx.compose.material3.tokens.ProgressIndicatorTokens;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.LayoutDirection;

public abstract class LoadingIndicators {
   public static final Easing EASING_STANDARD;
   public static final Easing EASING_DECELERATE;

   public static final void IndeterminateCircle(df2 modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize, ie1 composer, int changed) {
      composer.b0(333154241);
      // Only color is actually tested; the bits for the other parameters are fixed by the
      // constants 6 and 0x36580 instead of being checked.
      int dirty = changed | 6 | (composer.e(color) ? 32 : 16) | 0x36580;
      df2 resolvedModifier;
      if (composer.R(dirty & 1, (0x12493 & dirty) != 74898)) {
         composer.W();
         int flags;
         // Caller values are kept only when bit 1 of changed is set and composer.A() is false.
         // Otherwise the track turns transparent, width and gap become 4.0, the cap becomes 1, and
         // the passed modifier is replaced by a fresh df2 on Modifier.Companion.
         if ((changed & 1) != 0 && !composer.A()) {
            composer.U();
            flags = dirty & ~0x1c00;
            resolvedModifier = modifier;
         } else {
            trackColor = ColorConstants.TRANSPARENT;
            flags = dirty & ~0x1c00;
            strokeWidth = 4.0F;
            resolvedModifier = new df2(Modifier.Companion);
            strokeCap = 1;
            gapSize = 4.0F;
         }

         composer.q();
         // The stroke gets the width converted through LocalDensity, while IndeterminateCircularDraw also receives the
         // unconverted strokeWidth.
         float strokePx = ((DpToPxDensity)composer.j(CompositionLocalsKt.getLocalDensity())).dpToPx(strokeWidth);
         StrokeSpec stroke = new StrokeSpec(strokePx, 0.0F, strokeCap, 0, 26);
         InfiniteTransition transition = cl1.P(composer);
         TweenSpec rotationSpec = AnimationSpecKt.tween(6000, 0, EasingKt.getLinearEasing());
         // The global rotation runs linearly from 0 to 1080 over each 6000 ms cycle, which is 180
         // units per second.
         mp1 globalRotation = cl1.l(transition, 0.0F, 1080.0F, new lp1(rotationSpec), composer);
         bq2 additionalRotationConfig = new bq2((byte) 17);
         ew1 additionalKeyframes = new ew1();
         additionalRotationConfig.i(additionalKeyframes);
         fw1 additionalSpec = new fw1(additionalKeyframes);
         // A second rotation runs from 0 to 360, following keyframes filled in by bq2 variant 17.
         mp1 additionalRotation = cl1.l(transition, 0.0F, 360.0F, new lp1(additionalSpec), composer);
         ew1 progressKeyframes = new ew1();
         progressKeyframes.a = 6000;
         // The progress starts at 0.1, rises to 0.87 by 3000 ms with the decelerate easing, and
         // falls back to 0.1 at 6000 ms, so each cycle grows and then shrinks the drawn amount.
         progressKeyframes.a(0.87F, 3000).b = LoadingIndicators.EASING_DECELERATE;
         progressKeyframes.a(0.1F, 6000);
         fw1 progressSpec = new fw1(progressKeyframes);
         mp1 progress = cl1.l(transition, 0.1F, 0.87F, new lp1(progressSpec), composer);
         // The indicator is sized to 40.0 and marked with semantics from bq2 variant 18.
         ModifierChain sizedModifier = SizeModifiers.sizeOf(SemanticsModifiers.apply(resolvedModifier, true, new bq2((byte) 18)), 40.0F);
         // The draw block is rebuilt when any animation, the track color, the stroke or the color
         // changed, or when the slot still holds Composer.Empty. Otherwise the cached block is reused.
         boolean invalid = composer.f(progress) | composer.f(globalRotation) | composer.f(additionalRotation) | composer.e(trackColor) | composer.h(stroke)
               | ((flags & 0x70 ^ 0x30) > 32 && composer.e(color) || (flags & 0x30) == 32);
         Object cached = composer.O();
         if (invalid || cached == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            IndeterminateCircularDraw draw = new IndeterminateCircularDraw(progress, strokeCap, gapSize, strokeWidth, globalRotation, additionalRotation, trackColor, stroke, color);
            composer.j0(draw);
            cached = draw;
         }

         CanvasKt.Canvas(sizedModifier, (sc1)cached, composer, 0);
      } else {
         // On a skip, no Canvas call is made and the caller's arguments go into the restart record
         // unchanged.
         composer.U();
         resolvedModifier = modifier;
      }

      b53 scope = composer.t();
      // The record carries the values actually used, so after defaults it holds 4.0F and ColorConstants.TRANSPARENT
      // rather than the caller's values.
      if (scope != null) {
         scope.d = new IndeterminateCircleRestart(resolvedModifier, color, strokeWidth, trackColor, strokeCap, gapSize, changed);
      }

   }

   public static final void DeterminateBar(qc1 progress, df2 modifier, long color, long trackColor, int strokeCap, float gapSize, sc1 drawStopIndicator, ie1 composer, int changed) {
      composer.b0(-339970038);
      // Progress, modifier, color and track color are each tested and get the higher of their two
      // bits when the composer reports a change, for example 256 rather than 128 for color; the
      // remaining bits come from 0xb6000.
      int dirty = changed | (composer.h(progress) ? 4 : 2) | (composer.f(modifier) ? 32 : 16) | (composer.e(color) ? 256 : 128) | (composer.e(trackColor) ? 2048 : 1024)
            | 0xb6000;
      float resolvedGap;
      sc1 resolvedStop;
      if (composer.R(dirty & 1, (0x92493 & dirty) != 599186)) {
         composer.W();
         Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
         sc1 stopIndicator;
         int flags;
         if ((changed & 1) != 0 && !composer.A()) {
            composer.U();
            stopIndicator = drawStopIndicator;
            flags = dirty & ~0x380000;
         } else {
            // On the default path, the stop indicator is a StopIndicatorDraw in the current color.
            // It is rebuilt only when the slot is empty or the color test passes; that test has
            // the same shape as in IndeterminateCircle but uses bits 0x380 and 256.
            int colorChanged = (dirty & 0x380 ^ 0x180) > 256 && composer.e(color) || (dirty & 0x180) == 256 ? 1 : 0;
            Object cachedStop = composer.O();
            if (colorChanged != 0 || cachedStop == empty) {
               cachedStop = new StopIndicatorDraw(color, (byte) 3);
               composer.j0(cachedStop);
            }

            stopIndicator = (sc1)cachedStop;
            flags = dirty & ~0x380000;
            // Only the cap and the gap get defaults here; trackColor is always the caller's value.
            strokeCap = 1;
            gapSize = 4.0F;
         }

         composer.q();
         int progressChanged = (flags & 0xe) == 4 ? 1 : 0;
         Object cachedProgress = composer.O();
         // A new CoercedProgress wrapper is cached when the progress slot reads exactly 4 or the slot still
         // holds Composer.Empty.
         if (progressChanged != 0 || cachedProgress == empty) {
            cachedProgress = new CoercedProgress(progress, (byte) 6);
            composer.j0(cachedProgress);
         }

         qc1 coercedProgress = (qc1)cachedProgress;
         df2 alignedModifier = modifier.O(AccessibilityUtilKt.getIncreaseVerticalSemanticsBounds());
         boolean semanticsChanged = composer.f(coercedProgress);
         Object cachedSemantics = composer.O();
         // The semantics object follows the cached progress wrapper and is rebuilt whenever that
         // wrapper changes.
         if (semanticsChanged || cachedSemantics == empty) {
            cachedSemantics = new ProgressSemantics(coercedProgress, (byte) 3);
            composer.j0(cachedSemantics);
         }

         ModifierChain sizedModifier = SizeModifiers.sizeOf(SemanticsModifiers.apply(alignedModifier, true, (sc1)cachedSemantics), 240.0F, 4.0F);
         // The draw block depends on the progress wrapper, the track color, the color and the stop
         // indicator; both color tests use the same bit pattern as the stop-indicator test.
         boolean invalid = composer.f(coercedProgress) | ((flags & 0x1c00 ^ 0xc00) > 2048 && composer.e(trackColor) || (flags & 0xc00) == 2048)
               | ((flags & 0x380 ^ 0x180) > 256 && composer.e(color) || (flags & 0x180) == 256) | composer.f(stopIndicator);
         Object cachedDraw = composer.O();
         // Even when the cached block is reused, resolvedGap and resolvedStop are set so that the
         // restart record below gets the values in effect.
         if (!invalid && cachedDraw != empty) {
            resolvedGap = gapSize;
            resolvedStop = stopIndicator;
         } else {
            DeterminateLinearDraw draw = new DeterminateLinearDraw(strokeCap, resolvedGap = gapSize, coercedProgress, trackColor, color, resolvedStop = stopIndicator);
            composer.j0(draw);
            cachedDraw = draw;
         }

         CanvasKt.Canvas(sizedModifier, (sc1)cachedDraw, composer, 0);
      } else {
         composer.U();
         resolvedGap = gapSize;
         resolvedStop = drawStopIndicator;
      }

      b53 scope = composer.t();
      if (scope != null) {
         // Progress and modifier go in as passed, while the gap and the stop indicator are the
         // resolved ones; strokeCap holds the default 1 if the default path ran.
         scope.d = new DeterminateBarRestart(progress, modifier, color, trackColor, strokeCap, resolvedGap, resolvedStop, changed);
      }

   }

   public static final void PulsingDots(df2 modifier, long color, long trackColor, int strokeCap, float gapSize, ie1 composer, int changed) {
      Float one = 1.0F;
      Float zero = 0.0F;
      composer.b0(567589233);
      int dirty = changed | (composer.e(color) ? 32 : 16) | 0x6c80;
      if (composer.R(dirty & 1, (dirty & 0x2493) != 9362)) {
         composer.W();
         int flags;
         if ((changed & 1) != 0 && !composer.A()) {
            composer.U();
            flags = dirty & ~0x380;
         } else {
            // The default track color comes from the color scheme's progress track token, unlike
            // the transparent default in IndeterminateCircle.
            trackColor = ColorSchemeKt.getValue(ProgressIndicatorTokens.INSTANCE.getTrackColor(), composer, 0);
            flags = dirty & ~0x380;
            strokeCap = 1;
            gapSize = 4.0F;
         }

         composer.q();
         InfiniteTransition transition = cl1.P(composer);
         ew1 firstKeyframes = new ew1();
         firstKeyframes.a = 1750;
         // Four values rise from 0 to 1 with the standard easing inside one shared 1750 ms cycle,
         // staggered over 0 to 1000 ms, 250 to 1250, 650 to 1500 and 900 to 1750.
         KeyframeEntry firstStart = firstKeyframes.a(zero, 0);
         Easing easing = LoadingIndicators.EASING_STANDARD;
         firstStart.b = easing;
         firstKeyframes.a(one, 1000);
         fw1 firstSpec = new fw1(firstKeyframes);
         mp1 firstProgress = cl1.l(transition, 0.0F, 1.0F, new lp1(firstSpec), composer);
         ew1 secondKeyframes = new ew1();
         secondKeyframes.a = 1750;
         secondKeyframes.a(zero, 250).b = easing;
         secondKeyframes.a(one, 1250);
         fw1 secondSpec = new fw1(secondKeyframes);
         mp1 secondProgress = cl1.l(transition, 0.0F, 1.0F, new lp1(secondSpec), composer);
         ew1 thirdKeyframes = new ew1();
         thirdKeyframes.a = 1750;
         thirdKeyframes.a(zero, 650).b = easing;
         thirdKeyframes.a(one, 1500);
         fw1 thirdSpec = new fw1(thirdKeyframes);
         mp1 thirdProgress = cl1.l(transition, 0.0F, 1.0F, new lp1(thirdSpec), composer);
         ew1 fourthKeyframes = new ew1();
         fourthKeyframes.a = 1750;
         fourthKeyframes.a(zero, 900).b = easing;
         fourthKeyframes.a(one, 1750);
         fw1 fourthSpec = new fw1(fourthKeyframes);
         mp1 fourthProgress = cl1.l(transition, 0.0F, 1.0F, new lp1(fourthSpec), composer);
         ModifierChain sizedModifier = SizeModifiers.sizeOf(SemanticsModifiers.apply(modifier.O(AccessibilityUtilKt.getIncreaseVerticalSemanticsBounds()), true, new bq2((byte) 18)), 240.0F, 4.0F);
         boolean invalid = composer.f(firstProgress) | composer.e(trackColor) | composer.f(secondProgress) | ((flags & 0x70 ^ 0x30) > 32 && composer.e(color) || (flags & 0x30) == 32)
               | composer.f(thirdProgress) | composer.f(fourthProgress);
         Object cached = composer.O();
         if (invalid || cached == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            // All four animated values go into one IndeterminateLinearDraw, which is rebuilt
            // whenever any of them changes.
            cached = new IndeterminateLinearDraw(strokeCap, gapSize, firstProgress, trackColor, secondProgress, color, thirdProgress, fourthProgress);
            composer.j0(cached);
         }

         CanvasKt.Canvas(sizedModifier, (sc1)cached, composer, 0);
      } else {
         composer.U();
      }

      b53 scope = composer.t();
      if (scope != null) {
         // As in IndeterminateCircle, the record holds the defaulted track color, cap and gap when
         // the default path ran.
         scope.d = new PulsingDotsRestart(modifier, color, trackColor, strokeCap, gapSize, changed);
      }

   }

   public static final void drawRoundedLine(sv0 scope, float startAngle, float sweepAngle, long color, StrokeSpec stroke) {
      float inset = stroke.a / 2.0F;
      // The width comes from the high 32 bits of scope.e(). With a width of 40 and a stroke of 4,
      // inset is 2, so the square passed to N0 starts at (2, 2) with side 36 and the stroke stays
      // inside the bounds.
      float diameter = Float.intBitsToFloat((int) (scope.e() >> 32)) - 2.0F * inset;
      // Two floats are packed into one long: the first in the high bits, the second in the low bits.
      scope.N0(color, startAngle, sweepAngle, (long) Float.floatToRawIntBits(inset) << 32 | Float.floatToRawIntBits(inset) & 0xffffffffL,
            (long) Float.floatToRawIntBits(diameter) << 32 | Float.floatToRawIntBits(diameter) & 0xffffffffL, stroke);
   }

   public static final void drawTrackCaps(sv0 scope, float start, float end, long color, float strokeWidth, int cap) {
      float width = Float.intBitsToFloat((int) (scope.e() >> 32));
      // Width and height are unpacked from the high and low 32 bits of scope.e().
      float height = Float.intBitsToFloat((int) (scope.e() & 0xffffffffL));
      float centerY = height / 2.0F;
      boolean ltr;
      if (scope.getLayoutDirection() == LayoutDirection.Ltr) {
         ltr = true;
      } else {
         ltr = false;
      }

      // start and end are fractions of the width, and right-to-left layout mirrors them. For
      // example, 0.2 to 0.5 on a width of 100 gives 20 to 50 in LTR and 50 to 80 in RTL.
      float startX = (ltr ? start : 1.0F - end) * width;
      float endX = (ltr ? end : 1.0F - start) * width;
      // Clamping applies only to a non-zero cap on a line no taller than it is wide; otherwise the
      // segment is drawn below, unclamped and with cap 0.
      if (cap != 0 && !(height > width)) {
         // Keeps the capped ends inside the drawing bounds.
         float halfStroke = strokeWidth / 2.0F;
         float maxX = width - halfStroke;
         if (startX < halfStroke) {
            startX = halfStroke;
         }

         if (startX > maxX) {
            startX = maxX;
         }

         if (endX < halfStroke) {
            endX = halfStroke;
         }

         // maxX ends as the clamped end: on a width of 100 with a stroke of 4, an end at 100
         // becomes 98 and a start at 0 becomes 2.
         if (!(endX > maxX)) {
            maxX = endX;
         }

         // The test uses the unclamped fractions, so an empty range draws nothing even though
         // clamping may have moved its ends.
         if (Math.abs(end - start) > 0.0F) {
            sv0.Z(scope, color, (long) Float.floatToRawIntBits(startX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL,
                  (long) Float.floatToRawIntBits(maxX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL, strokeWidth, cap,
                  480);
         }

         return;
      }

      sv0.Z(scope, color, (long) Float.floatToRawIntBits(startX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL,
            (long) Float.floatToRawIntBits(endX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL, strokeWidth, 0, 496);
   }

   static {
      // Both easings are method references to the transform of MotionTokens cubic bezier curves.
      EASING_STANDARD = MotionTokens.INSTANCE.getEasingStandardCubicBezier()::transform;
      EASING_DECELERATE = MotionTokens.INSTANCE.getEasingEmphasizedDecelerateCubicBezier()::transform;
   }
}
