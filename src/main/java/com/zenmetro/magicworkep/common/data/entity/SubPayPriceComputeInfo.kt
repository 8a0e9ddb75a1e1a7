/*
 * Four nullable amount fields, kept as strings, that implement Java Serializable.
 */
package com.zenmetro.magicworkep.common.data.entity

import java.io.Serializable

data class SubPayPriceComputeInfo(val amount:String?,val taxAmount:String?,val serviceCharge:String?,val taxesAndDues:String?) : Serializable
