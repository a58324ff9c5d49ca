package com.obdefen.barcodeviet.base.interactor

import com.google.gson.Gson
import com.obdefen.barcodeviet.network.base.ICApiListener
import com.obdefen.barcodeviet.network.base.ICBaseResponse
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import retrofit2.HttpException

/**
 * Runs requests off the main thread and reports back on it. An error reaches the listener with the
 * server's message, or as null when there is no readable error body (e.g. no connection).
 */
open class BaseInteractor {

    private val compositeDisposable = CompositeDisposable()

    fun <T> requestApi(observable: Observable<T>, listener: ICApiListener<T>) {
        compositeDisposable.add(
            observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ listener.onSuccess(it) }, { listener.onError(getError(it)) })
        )
    }

    private fun getError(throwable: Throwable): ICBaseResponse? {
        return if (throwable is HttpException) getError(throwable.response()?.errorBody()) else null
    }

    protected fun getError(errorBody: ResponseBody?): ICBaseResponse? {
        return try {
            Gson().fromJson(errorBody?.string(), ICBaseResponse::class.java)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Cancels the requests still running; the interactor stays usable.
     */
    fun dispose() {
        compositeDisposable.clear()
    }
}
