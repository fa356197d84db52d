/*
 * Holds five mutable string fields for one entry, each defaulting to empty.
 */
package com.jalrarix.playmedia.mainlist.constructor

data class ChildModel(
    var drm_license_url: String = "",
    var drm_scheme: String = "",
    var icon: String = "",
    var name: String = "",
    var uri: String = ""
)
