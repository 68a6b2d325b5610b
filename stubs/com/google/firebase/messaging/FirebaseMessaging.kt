// Stand-in for Firebase Cloud Messaging's FirebaseMessaging, written for this project (not the
// library's code). A real token comes only from Google's servers; this gives the running app a
// random token, made once per process and kept in memory (it is not persisted).
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseMessaging private constructor() {
    private val tokenValue = UUID.randomUUID().toString()

    /** A task already completed with this process's token. */
    val token: Task<String>
        get() = Tasks.forResult(tokenValue)

    companion object {
        private val shared = FirebaseMessaging()

        @JvmStatic
        fun getInstance(): FirebaseMessaging = shared
    }
}
