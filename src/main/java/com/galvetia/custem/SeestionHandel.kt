package com.galvetia.custem

object SeestionHandel {
    // Key of the server's device token in the " logindata" preferences.
    const val TOKEN = "device_token"
}
