/*
 * Draws one localized line centred in the whole window, shared by the shortcut activities as their
 * Content. @file:JvmName names the generated class ShortcutScreen, so Java calls it as
 * ShortcutScreen.ShortcutWorking().
 */
@file:JvmName("ShortcutScreen")

package com.belvetec.ang.ui.shortcut

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import org.kxant.kbkovpn.R

/** What a shortcut activity shows for the moment it is open (no endless animation). */
@Composable
fun ShortcutWorking() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(stringResource(R.string.shortcut_working))
    }
}
