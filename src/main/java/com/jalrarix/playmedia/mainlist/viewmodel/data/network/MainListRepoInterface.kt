/*
 * Defines the suspending source that loads the grouped ParentModel list as a Resource.
 */
package com.jalrarix.playmedia.mainlist.viewmodel.data.network

import com.jalrarix.playmedia.mainlist.constructor.ParentModel
import com.jalrarix.playmedia.resourse.Resource

interface MainListRepoInterface {
    suspend fun getListRepo(): Resource<ArrayList<ParentModel>>
}
