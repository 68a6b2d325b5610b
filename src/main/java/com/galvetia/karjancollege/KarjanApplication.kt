/*
 * Runs once per process before any activity. It sets GeneralCode.appContext, whose lateinit throws
 * if read unset, then initialises FastSave.
 */
package com.galvetia.karjancollege

import android.app.Application
import com.appizona.yehiahd.fastsave.FastSave
import com.galvetia.custem.GeneralCode

class KarjanApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        GeneralCode.appContext = applicationContext
        FastSave.init(applicationContext)
    }
}
