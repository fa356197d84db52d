/*
 * The outcome of a load, matched with when. Loading carries nothing, Success carries its data and
 * Failure carries its exception.
 */
package com.jalrarix.playmedia.resourse

/**
 * State of a load: in progress, done with its data, or failed with the exception that stopped it.
 */
sealed class Resource<out T> {
    class Loading<out T> : Resource<T>()
    data class Success<out T>(val data: T) : Resource<T>()
    data class Failure<out T>(val exception: Exception) : Resource<T>()
}
