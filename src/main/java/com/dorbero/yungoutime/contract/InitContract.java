/*
 * Declares a single no-argument init step for implementers.
 */
package com.dorbero.yungoutime.contract;

public interface InitContract {

    /**
     * 初始化操作
     */
    void init();
}
