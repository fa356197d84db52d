/*
 * Exposes the list as LiveData that runs the use case on the IO dispatcher when observed, emitting
 * Loading first and then the result or a Failure.
 */
package com.jalrarix.playmedia.mainlist.viewmodel.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.jalrarix.playmedia.mainlist.constructor.ParentModel
import com.jalrarix.playmedia.mainlist.viewmodel.domain.MainListUseCaseInterface
import com.jalrarix.playmedia.resourse.Resource
import kotlinx.coroutines.Dispatchers

class MainListViewModel(useCase: MainListUseCaseInterface) : ViewModel() {

    val fetchListData: LiveData<Resource<ArrayList<ParentModel>>> = liveData(Dispatchers.IO) {
        emit(Resource.Loading())
        try {
            val data = useCase.getList()
            emit(data)
        } catch (e: Exception) {
            emit(Resource.Failure(e))
        }
    }

}
