package com.zenmetro.magicworkep.app.http

import io.reactivex.functions.Function

/**
 * 统一处理是否请求成功
 */
class HandleFunc : Function<Any, Any> {
    /**
     * Values that are not BaseResponse pass through unchanged. A BaseResponse that is not ok
     * becomes a ServerException with its code.
     */
    override fun apply(t: Any): Any {

        if (t is BaseResponse<*>) {
            if (!t.isOk()) {
                throw ExceptionHandle.ServerException(t.message, t.code)
            }
        }
        return t
    }
}
