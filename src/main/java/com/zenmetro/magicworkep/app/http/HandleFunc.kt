package com.zenmetro.magicworkep.app.http

import com.zenmetro.magicworkep.common.data.entity.BaseJson
import io.reactivex.functions.Function

/**
 * 统一处理是否请求成功
 */
class HandleFunc : Function<Any, Any> {
    /**
     * Values that are not BaseJson pass through unchanged. A BaseJson that is not a success
     * becomes a ServerException with its error code.
     */
    override fun apply(t: Any): Any {

        if (t is BaseJson<*>) {
            if (!t.isSuccess) {
                throw ExceptionHandle.ServerException(t.message ?: "", t.errorCode?.toIntOrNull() ?: 0)
            }
        }
        return t
    }
}
