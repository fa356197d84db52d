package com.jalrarix.playmedia.mainlist.viewmodel.data.network

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.FirebaseDatabase
import com.jalrarix.playmedia.mainlist.constructor.ChildModel
import com.jalrarix.playmedia.mainlist.constructor.ParentModel
import com.jalrarix.playmedia.resourse.Resource
import kotlinx.coroutines.tasks.await

class MainListRepoImplement : MainListRepoInterface {

    /**
     * Keyed by channel name, so channels that share a name merge into one parent.
     */
    private var parentsByName = LinkedHashMap<String, ParentModel>()
    /**
     * Holds parents in first-seen order. This is the list that is returned.
     */
    private var itemList = ArrayList<ParentModel>()

    override suspend fun getListRepo(): Resource<ArrayList<ParentModel>> {
        // Starts afresh, so a second load neither repeats children nor changes the list returned before.
        parentsByName = LinkedHashMap()
        itemList = ArrayList()
        val dbReference =
            FirebaseDatabase.getInstance().getReference("channels")
        val dbResult = dbReference.get().await()

        if (dbResult.exists()) {
            // Counts channel nodes so getChildData can read channels/<count>/samples. This assumes
            // channel keys are 0, 1, 2... in snapshot order.
            var count = 0
            dbResult.children.forEach {
                val parent = it.child("name").value.toString()
                getChildData(parent, count)
                count++
            }
        }
        // Returns Success with an empty list when the channels node doesn't exist.
        return Resource.Success(itemList)
    }

    private suspend fun getChildData(parent: String, index: Int) {
        // Firebase realtime DB query
        val dbReference =
            FirebaseDatabase.getInstance().getReference("channels/${index}/samples")
        val dbResult = dbReference.get().await()

        // checking if DB response is good
        if (dbResult.exists()) {
            // each node of DB is Child node here
            dbResult.children.forEach {
                // Throws if a sample has no value, which fails the whole load.
                val child = it.getValue(ChildModel::class.java)!!
                addItem(parent, child)
            }
        }
    }

    private fun addItem(parent: String, child: ChildModel): Int {
        //getting parent object via parent search in the collection
        var parentItem: ParentModel? = parentsByName[parent]

        //creating and registering the parent if it is not in the collection yet
        if (parentItem == null) {
            parentItem = ParentModel()
            parentItem.name = parent
            parentsByName[parent] = parentItem
            itemList.add(parentItem)
        }

        //get children of parent object
        val children: ArrayList<ChildModel> = parentItem.itemList

        //creating new child
        val childItem = ChildModel().apply {
            drm_license_url = child.drm_license_url
            drm_scheme = child.drm_scheme
            icon = child.icon
            name = child.name
            uri = child.uri
        }

        //add this new pair of parent-child to collection
        children.add(childItem)

        parentItem.itemList = children

        return children.indexOf(childItem)
    }
}
