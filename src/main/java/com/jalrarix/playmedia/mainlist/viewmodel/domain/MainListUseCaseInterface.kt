/*
 * Declares the suspending call the view model makes to get the grouped list.
 */
package com.jalrarix.playmedia.mainlist.viewmodel.domain

import com.jalrarix.playmedia.mainlist.constructor.ParentModel
import com.jalrarix.playmedia.resourse.Resource

interface MainListUseCaseInterface {
    suspend fun getList(): Resource<ArrayList<ParentModel>>
}
