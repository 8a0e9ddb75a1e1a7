/*
 * Holds two charges, each defaulting to 0.0; as a plain class it compares by identity.
 */
package com.zenmetro.magicworkep.common.data.entity

class WithdrawFee(val serviceCharge: Double = 0.0, val taxCharge: Double = 0.0)
