// Replacement for the Lassi library, written for this project (not the library's code): a plain
// view, there only because kotlin/io/path/ExternalSyntheticApiModelOutline0.kt names the type.
package com.lassi.presentation.cropper

import android.content.Context
import android.util.AttributeSet
import android.view.View

class CropOverlayView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)
