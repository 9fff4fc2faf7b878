/*
 * Checks TranslatorsParser's two outcomes: broken JSON gives an empty list plus a logged error,
 * and valid JSON is filtered first and then deduplicated by language.
 */
package com.belvetec.ang.dto

import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowLog

@RunWith(AndroidJUnit4::class)
class TranslatorsParserTest {
    @Test
    fun malformedFileGivesEmptyListAndLogLine() {
        // The input stops in the middle of an object, so parsing fails instead of yielding a
        // partial list.
        assertTrue(TranslatorsParser.INSTANCE.parse("[{\"language\": ").isEmpty())
        assertTrue(ShadowLog.getLogs().any { it.msg.startsWith("Failed to parse translators.json") })
    }

    @Test
    fun dropsIncompleteEntriesBeforeKeepingTheFirstPerLanguage() {
        // The first Deutsch entry has no contributors and the second entry has a blank language.
        // Both are dropped first, so the next Deutsch entry wins and the last one is discarded as
        // a duplicate.
        val json = """[{"language":"Deutsch","contributors":[]},{"language":" ","contributors":["x"]},
            {"language":"Deutsch","contributors":["Anna"]},{"language":"Deutsch","contributors":["Ben"]}]"""
        assertEquals(listOf(TranslatorsCredit("Deutsch", listOf("Anna"))), TranslatorsParser.INSTANCE.parse(json))
    }
}
