/*
 * Wraps a BottomSheetDialog whose views are looked up once in init. Each setter writes into those
 * views and returns the same DialogSheet so calls can be chained, and show() should come last so
 * the sheet opens with everything set. Setting a button a second time replaces its earlier text
 * and listener.
 */
package com.galvetia.karjancollege

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.annotation.StringRes
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Builder for a bottom-sheet dialog with a title, a message and two buttons. The content
 * (layout_bottomdialog_content) sits in the layout_bottomdialog frame. A button calls its listener,
 * if any, and then closes the sheet.
 */
class DialogSheet(context: Context) {
    private val bottomSheetDialog = BottomSheetDialog(context)
    private val dialogTitle: TextView
    private val dialogMessage: TextView
    private val buttonPositive: Button
    private val buttonNegative: Button

    init {
        val inflater = LayoutInflater.from(context)
        // The frame is inflated without a parent. The content is then attached inside it with
        // attachToRoot true, which is why the findViewById calls on the container reach the
        // content's views.
        val container = inflater.inflate(R.layout.layout_bottomdialog, null) as ViewGroup
        inflater.inflate(R.layout.layout_bottomdialog_content, container, true)
        dialogTitle = container.findViewById(R.id.dialogTitle)
        dialogMessage = container.findViewById(R.id.dialogMessage)
        buttonPositive = container.findViewById(R.id.buttonPositive)
        buttonNegative = container.findViewById(R.id.buttonNegative)
        bottomSheetDialog.setContentView(container)
    }

    fun setTitle(@StringRes title: Int): DialogSheet {
        dialogTitle.setText(title)
        return this
    }

    fun setMessage(@StringRes message: Int): DialogSheet {
        dialogMessage.setText(message)
        return this
    }

    fun setMessage(message: String): DialogSheet {
        dialogMessage.text = message
        return this
    }

    fun setPositiveButton(@StringRes text: Int, listener: OnPositiveClickListener?): DialogSheet {
        buttonPositive.setText(text)
        // With a null listener the button still works and only closes the sheet.
        buttonPositive.setOnClickListener { v ->
            listener?.onClick(v)
            bottomSheetDialog.dismiss()
        }
        return this
    }

    fun setNegativeButton(@StringRes text: Int, listener: OnNegativeClickListener?): DialogSheet {
        buttonNegative.setText(text)
        buttonNegative.setOnClickListener { v ->
            listener?.onClick(v)
            bottomSheetDialog.dismiss()
        }
        return this
    }

    fun show() {
        bottomSheetDialog.show()
    }

    /**
     * As fun interfaces, both listeners accept a Kotlin lambda directly, such as { v -> ... }.
     */
    fun interface OnPositiveClickListener {
        fun onClick(v: View)
    }

    fun interface OnNegativeClickListener {
        fun onClick(v: View)
    }
}
