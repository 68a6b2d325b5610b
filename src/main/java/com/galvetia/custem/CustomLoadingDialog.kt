package com.galvetia.custem

import android.app.Dialog
import android.content.Context
import com.galvetia.karjancollege.R

/**
 * Blocking progress dialog: it cannot be cancelled with Back or an outside tap, only dismissed.
 */
class CustomLoadingDialog(context: Context) : Dialog(context) {
    init {
        setContentView(R.layout.progressdialog_app)
        setCancelable(false)
    }
}
