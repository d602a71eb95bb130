/*
 * Base ViewModel that runs server requests in viewModelScope and routes each result to success or
 * error callbacks. Both public launchers go through launchRequest. It treats resultCode 1 as
 * success and turns any other code, or a thrown exception, into a ResponseThrowable. For requests
 * that asked for the dialog, it sets loading before the request and clears it afterward.
 */
package com.sw.basiclib.base.mvvm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.http.BodyResult
import com.sw.basiclib.http.NoBodyResult
import com.sw.basiclib.http.ResponseThrowable
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel() {
    /** true while a request started with isShowDialog runs. */
    val loading = MutableLiveData<Boolean>()

    /** A request body as the app's server takes it: the fields, encrypted (CryptoOffsiteUtils). */
    protected fun encrypt(map: Map<String, Any?>): HashMap<String, Any> =
        CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map))

    /**
     * Example: body("type" to 2) encrypts the JSON {"type":2} and returns {"data": <Base64
     * ciphertext>}.
     */
    protected fun body(vararg fields: Pair<String, Any?>) = encrypt(hashMapOf(*fields))

    fun <T> launchOnlyResultBody(
        block: suspend CoroutineScope.() -> BodyResult<T>,
        success: (T) -> Unit,
        error: (ResponseThrowable) -> Unit = {},
        complete: () -> Unit = {},
        isShowDialog: Boolean = false
    ) {
        // Only resultBody reaches success; the wrapper's code and message are not passed on.
        launchRequest(block, { success(it.resultBody) }, error, complete, isShowDialog)
    }

    fun launchNoResultBody(
        block: suspend CoroutineScope.() -> NoBodyResult,
        success: () -> Unit,
        error: (ResponseThrowable) -> Unit = {},
        complete: () -> Unit = {},
        isShowDialog: Boolean = false
    ) {
        launchRequest(block, { success() }, error, complete, isShowDialog)
    }

    private fun <R : NoBodyResult> launchRequest(
        block: suspend CoroutineScope.() -> R,
        success: (R) -> Unit,
        error: (ResponseThrowable) -> Unit,
        complete: () -> Unit,
        isShowDialog: Boolean
    ) {
        // Set before launch, on the caller's thread, which has to be the main thread for setValue.
        if (isShowDialog) loading.value = true
        viewModelScope.launch {
            try {
                val result = try {
                    block()
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so it is not reported through error; the finally
                    // block still runs.
                    throw e
                } catch (e: Exception) {
                    // Thrown exceptions get code -1, and the message falls back to toString when
                    // it is null.
                    error(ResponseThrowable(-1, e.message ?: e.toString()))
                    return@launch
                }
                // Example: resultCode 0 with a null resultMsg calls error with code 0 and an empty
                // message.
                if (result.resultCode == 1) success(result)
                else error(ResponseThrowable(result.resultCode, result.resultMsg ?: ""))
            } finally {
                if (isShowDialog) loading.value = false
                // Runs after success, error, the early return above, or cancellation, so complete
                // is called once per launch.
                complete()
            }
        }
    }
}
