package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * androidx.compose.ui.graphics.drawscope.DrawScope, under the name its callers use, with the members
 * whose real names are mangled (value-class parameters); offsets and sizes come packed in a long
 * (x in the high 32 bits, y in the low), colours as the Color's raw long.
 */
interface sv0 : DrawScope {
    /** size, packed. */
    fun e(): Long = size.let { (it.width.toRawBits().toLong() shl 32) or (it.height.toRawBits().toLong() and 0xffffffffL) }

    /** drawArc(color, startAngle, sweepAngle, useCenter = false, topLeft, size, style = stroke). */
    fun N0(color: Long, startAngle: Float, sweepAngle: Float, topLeft: Long, size: Long, stroke: StrokeSpec) =
        drawArc(Color(color.toULong()), startAngle, sweepAngle, false, unpackOffset(topLeft), unpackSize(size), style = stroke.real)

    companion object {
        /** A real DrawScope as sv0, forwarding every member. */
        @JvmStatic fun wrap(scope: DrawScope): sv0 = scope as? sv0 ?: object : sv0, DrawScope by scope {}

        /**
         * drawLine(color, start, end, strokeWidth, cap) with the $default mask of the call: bit 16
         * leaves the cap at its default; pathEffect, alpha, colorFilter and blendMode (bits 32-256)
         * are always left at theirs.
         */
        @JvmStatic fun Z(scope: DrawScope, color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int, mask: Int) {
            val c = Color(color.toULong())
            if (mask and 16 != 0) {
                scope.drawLine(c, unpackOffset(start), unpackOffset(end), strokeWidth)
            } else {
                scope.drawLine(c, unpackOffset(start), unpackOffset(end), strokeWidth, strokeCap(cap))
            }
        }

        /** The StrokeCap whose raw int is [value]: a value class hashes as its underlying value. */
        @JvmStatic fun strokeCap(value: Int): StrokeCap =
            listOf(StrokeCap.Butt, StrokeCap.Round, StrokeCap.Square).firstOrNull { it.hashCode() == value }
                ?: throw IllegalArgumentException("StrokeCap $value")

        private fun unpackOffset(packed: Long) =
            Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))

        private fun unpackSize(packed: Long) =
            Size(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))
    }
}
