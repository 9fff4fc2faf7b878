/*
 * A composable compiled into a class named Dispatcher2, so Java code calls renderCredit as a
 * static method.
 */
@file:JvmName("Dispatcher2")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.belvetec.ang.dto.TranslatorsCredit

/** One translator credit: the language, then its contributors. */
@Composable
fun renderCredit(credit: TranslatorsCredit) {
    Column(Modifier.padding(vertical = 8.dp)) {
        Text(credit.language, style = MaterialTheme.typography.titleMedium)
        // Contributors x and y show as "x, y"; an empty list gives an empty line.
        Text(credit.contributors.joinToString(", "))
    }
}
