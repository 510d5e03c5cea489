/*
 * Implements the empty PaymentActions interface and has no members of its own.
 */
package com.dorbero.yungoutime.contract.impl;

import com.dorbero.yungoutime.contract.PaymentActions;

public class PaymentActionsImpl implements PaymentActions {
}
