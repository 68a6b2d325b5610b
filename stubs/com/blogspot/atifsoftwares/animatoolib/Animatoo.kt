// Replacement for the Animatoo library, written for this project (not the library's code):
// both transitions are a plain cross-fade of the activity just started or finished.
package com.blogspot.atifsoftwares.animatoolib

import android.app.Activity
import android.content.Context

object Animatoo {
    @JvmStatic
    fun animateSplit(context: Context) = fade(context)

    @JvmStatic
    fun animateFade(context: Context) = fade(context)

    private fun fade(context: Context) {
        (context as? Activity)?.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }
}
