/*
 * Launches one activity under Robolectric with native graphics and waits for its Compose content
 * to go idle. It then writes a PNG of the Compose root and prints every text in the semantics
 * tree, walking it depth-first with each parent before its children. The empty compose rule starts
 * no activity itself: the ActivityScenario in start supplies one, and the rule works on whatever
 * Compose content that activity shows.
 */
package com.belvetec.ang

import android.content.Intent
import android.graphics.Bitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onRoot
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/**
 * The start (README): opens the manifest's launcher activity, or the one named by
 * -Dactivity=<class>, with the application class; saves target/screens/<activity>.png and prints
 * the texts on screen. Not a *Test, so only `-Dtest=AppStart` runs it.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun start() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // A blank -Dactivity counts as unset, so the package's launcher intent is used instead.
        val named = System.getProperty("activity")?.takeIf { it.isNotBlank() }
        // setClassName gives an explicit component. getLaunchIntentForPackage returns null when no
        // launcher activity is declared, and the elvis turns that into a failure with a hint.
        val intent = if (named != null) Intent().setClassName(context, named)
        else context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?: error("the manifest names no launcher activity; pass -Dactivity=<class>")
        ActivityScenario.launch<android.app.Activity>(intent).use {
            rule.waitForIdle()
            val root = rule.onRoot()
            // Keeps only the simple class name, so com.x.MainActivity is saved as
            // MainActivity.png.
            val name = intent.component!!.className.substringAfterLast('.')
            // mkdirs returns false if the directory already exists, and its result is ignored. The
            // relative path resolves against the working directory of the test run.
            File("target/screens").mkdirs()
            File("target/screens/$name.png").outputStream().use {
                root.captureToImage().asAndroidBitmap().compress(Bitmap.CompressFormat.PNG, 100, it)
            }
            println("== $name: target/screens/$name.png")
            // onRoot uses the merged tree by default, so texts of merged children show up on their
            // merged ancestor.
            printTexts(root.fetchSemanticsNode())
        }
    }

    private fun printTexts(node: SemanticsNode) {
        // Text holds a list because a merged node gathers the texts of its descendants. Each entry
        // is printed on its own line.
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { println(it.text) }
        node.children.forEach(::printTexts)
    }
}
