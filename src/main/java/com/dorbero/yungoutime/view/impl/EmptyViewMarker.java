package com.dorbero.yungoutime.view.impl;

import com.dorbero.yungoutime.view.ViewMarker;

/**
 * 空视图标记
 */

public class EmptyViewMarker implements ViewMarker {

}
