/*
 * Implements the empty OrderActions interface and has no members of its own.
 */
package com.dorbero.yungoutime.contract.impl;

import com.dorbero.yungoutime.contract.OrderActions;

public class OrderActionsImpl implements OrderActions {
}
