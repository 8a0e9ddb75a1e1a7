package com.zenmetro.magicworkep.anko

import kotlin.reflect.KClass

import retrofit2.Retrofit

/** Creates a Retrofit service from its Kotlin class: create(UserService::class). */
fun <T : Any> Retrofit.create(service: KClass<T>): T = create(service.java)
