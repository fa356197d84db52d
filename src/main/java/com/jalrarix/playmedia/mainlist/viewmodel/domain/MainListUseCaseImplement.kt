/*
 * Passes list requests straight to the injected repository and adds no logic of its own.
 */
package com.jalrarix.playmedia.mainlist.viewmodel.domain

import com.jalrarix.playmedia.mainlist.constructor.ParentModel
import com.jalrarix.playmedia.mainlist.viewmodel.data.network.MainListRepoInterface
import com.jalrarix.playmedia.resourse.Resource

class MainListUseCaseImplement(private val repo: MainListRepoInterface) : MainListUseCaseInterface {

    /**
     * Returns the repository's Resource unchanged, and any exception it throws reaches the caller.
     */
    override suspend fun getList(): Resource<ArrayList<ParentModel>> {
        return repo.getListRepo()
    }

}
