package com.dorbero.yungoutime.contract;

/**
 * Opens the page a link points to, from the link's type, its url and its title.
 */
public interface QueryContract {

    void openLink(String linkType, String url, String title);

}
