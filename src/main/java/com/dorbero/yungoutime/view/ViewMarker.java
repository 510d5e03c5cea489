package com.dorbero.yungoutime.view;

/**
 * 标记接口
 */

public interface ViewMarker {
}
