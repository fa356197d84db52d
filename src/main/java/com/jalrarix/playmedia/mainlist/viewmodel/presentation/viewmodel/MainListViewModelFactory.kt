/*
 * Builds view models whose constructor takes the use case as its only argument.
 */
package com.jalrarix.playmedia.mainlist.viewmodel.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.jalrarix.playmedia.mainlist.viewmodel.domain.MainListUseCaseInterface

class MainListViewModelFactory(private val useCase: MainListUseCaseInterface): ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Reflection looks for a public constructor taking exactly MainListUseCaseInterface, and
        // getConstructor throws NoSuchMethodException for a class without one.
        return modelClass.getConstructor(MainListUseCaseInterface::class.java).newInstance(useCase)
    }
}
