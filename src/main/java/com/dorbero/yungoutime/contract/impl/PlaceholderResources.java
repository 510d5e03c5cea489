/*
 * An empty Selectable implementation with no state or behavior of its own.
 */
package com.dorbero.yungoutime.contract.impl;

import com.dorbero.yungoutime.contract.Selectable;

public class PlaceholderResources implements Selectable {
}
