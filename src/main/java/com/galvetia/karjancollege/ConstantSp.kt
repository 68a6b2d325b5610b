/*
 * Key names for stored values; ComplainActivity reads the entry under ID.
 */
package com.galvetia.karjancollege

object ConstantSp {
    const val PREFERENCE = "pref"
    const val ID = "id"
    const val USERNAME = "username"
    const val EMAIL = "email"
}
