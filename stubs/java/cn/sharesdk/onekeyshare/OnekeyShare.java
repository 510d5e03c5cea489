// Stand-in for the ShareSDK one-key share menu (not served on Maven Central): takes the share
// content and shows nothing, so nothing is shared and the callback is never called.
package cn.sharesdk.onekeyshare;

import android.content.Context;

import cn.sharesdk.framework.PlatformActionListener;

public class OnekeyShare {
    public void disableSSOWhenAuthorize() {
    }

    public void setTitle(String title) {
    }

    public void setTitleUrl(String url) {
    }

    public void setText(String text) {
    }

    public void setUrl(String url) {
    }

    public void setComment(String comment) {
    }

    public void setSite(String site) {
    }

    public void setSiteUrl(String url) {
    }

    public void setImageUrl(String url) {
    }

    public void setCallback(PlatformActionListener callback) {
    }

    public void show(Context context) {
    }
}
