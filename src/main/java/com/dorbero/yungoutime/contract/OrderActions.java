/*
 * Declares an empty interface with no methods, implemented by OrderActionsImpl.
 */
package com.dorbero.yungoutime.contract;

public interface OrderActions {
}
