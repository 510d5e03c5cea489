/*
 * Declares a reset step and a handler for an activity's request code, result code and returned
 * Intent.
 */
package com.dorbero.yungoutime.contract;

import android.content.Intent;

public interface ActivityResultContract {
    /**
     * 重置
     */
    void reset();

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
