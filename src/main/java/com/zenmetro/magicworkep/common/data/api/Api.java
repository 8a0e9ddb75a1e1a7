/*
 * Declares an empty Api interface that defines no endpoints.
 */
package com.zenmetro.magicworkep.common.data.api;

public interface Api {
}
