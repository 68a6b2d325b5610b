/*
 * Static helpers that each forward their arguments unchanged to a single Android View or java.nio
 * call and return its result, with no shared state and no required call order. They cover autofill
 * on TextInputLayout, handwriting settings on SearchBar, the focus highlight on
 * NavigationBarItemView, gesture-exclusion rectangles on CropOverlayView, and building a
 * FileSystemException.
 */
package kotlin.io.path

import android.graphics.Rect
import android.view.ViewStructure
import android.view.autofill.AutofillId
import com.google.android.material.navigation.NavigationBarItemView
import com.google.android.material.search.SearchBar
import com.google.android.material.textfield.TextInputLayout
import com.lassi.presentation.cropper.CropOverlayView
import java.nio.file.FileSystemException

object `FileVisitorImpl$$ExternalSyntheticApiModelOutline0` {
    // Intentionally empty.
    @JvmStatic
    fun m() {
    }

    @JvmStatic
    fun m(textInputLayout: TextInputLayout): AutofillId? {
        return textInputLayout.autofillId
    }

    @JvmStatic
    fun m(searchBar: SearchBar, runnable: Runnable?) {
        // A null runnable is passed through as is, so the View receives null.
        searchBar.setHandwritingDelegatorCallback(runnable)
    }

    @JvmStatic
    fun m(searchBar: SearchBar, f: Float, f2: Float, f3: Float, f4: Float) {
        searchBar.setHandwritingBoundsOffsets(f, f2, f3, f4)
    }

    @JvmStatic
    fun m(str: String?): FileSystemException {
        return FileSystemException(str)
    }

    @JvmStatic
    fun `m$1`(textInputLayout: TextInputLayout, viewStructure: ViewStructure, i: Int) {
        textInputLayout.onProvideAutofillVirtualStructure(viewStructure, i)
    }

    @JvmStatic
    fun m(navigationBarItemView: NavigationBarItemView, z: Boolean) {
        navigationBarItemView.defaultFocusHighlightEnabled = z
    }

    @JvmStatic
    fun m(textInputLayout: TextInputLayout, viewStructure: ViewStructure, i: Int) {
        textInputLayout.onProvideAutofillStructure(viewStructure, i)
    }

    @JvmStatic
    fun m(cropOverlayView: CropOverlayView): List<Rect> {
        return cropOverlayView.systemGestureExclusionRects
    }

    @JvmStatic
    fun m(cropOverlayView: CropOverlayView, list: List<Rect>) {
        // The caller's list is handed to the View directly.
        cropOverlayView.systemGestureExclusionRects = list
    }
}
