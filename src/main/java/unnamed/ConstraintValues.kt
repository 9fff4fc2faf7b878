@file:JvmName("ConstraintValues")

package unnamed

import androidx.compose.ui.unit.Constraints

/** androidx.compose.ui.unit.Constraints (value class, packed long) getters. */

fun minWidth(constraints: Long): Int = Constraints(constraints).minWidth

fun maxWidth(constraints: Long): Int = Constraints(constraints).maxWidth

fun minHeight(constraints: Long): Int = Constraints(constraints).minHeight

fun maxHeight(constraints: Long): Int = Constraints(constraints).maxHeight

/** The packed long of a Constraints. */
fun packed(c: Constraints): Long = ConstraintBuilder.build(c.minWidth, c.maxWidth, c.minHeight, c.maxHeight)
