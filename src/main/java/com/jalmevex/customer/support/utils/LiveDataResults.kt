package com.jalmevex.customer.support.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

/**
 * Observes the results that arrive after this call, in place of [owner]'s earlier observers of
 * this LiveData. The result an earlier submission left behind is not handed to [observer].
 */
fun <T> LiveData<Result<T>>.observeNext(owner: LifecycleOwner, observer: Observer<Result<T>>) {
    val earlier = value
    removeObservers(owner)
    observe(owner) { result ->
        if (earlier == null || result.getOrNull() !== earlier.getOrNull() ||
            result.exceptionOrNull() !== earlier.exceptionOrNull()
        ) {
            observer.onChanged(result)
        }
    }
}
