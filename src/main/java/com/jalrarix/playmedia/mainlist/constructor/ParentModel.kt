/*
 * Groups ChildModel entries under a name, starting with a fresh empty list.
 */
package com.jalrarix.playmedia.mainlist.constructor

data class ParentModel(
    var name: String = "",
    var itemList: ArrayList<ChildModel> = ArrayList()
)
