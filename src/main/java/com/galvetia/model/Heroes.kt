package com.galvetia.model

import com.google.gson.annotations.SerializedName

/**
 * get_sliders.php reply: the slider items in data.
 */
class Heroes {
    @SerializedName("data")
    var data: ArrayList<Hero>? = null
}
