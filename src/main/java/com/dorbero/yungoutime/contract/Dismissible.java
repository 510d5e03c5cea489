/*
 * Declares an empty interface with no methods to implement.
 */
package com.dorbero.yungoutime.contract;

public interface Dismissible {
}
