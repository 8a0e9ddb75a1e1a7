/*
 * Declares no fields or methods, so only the type itself carries meaning.
 */
package com.zenmetro.magicworkep.common.data.tag;

public class UpdateLeaderCommissionTag {
}
