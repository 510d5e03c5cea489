/*
 * Declares an empty interface with no methods, implemented by PaymentActionsImpl.
 */
package com.dorbero.yungoutime.contract;

public interface PaymentActions {
}
