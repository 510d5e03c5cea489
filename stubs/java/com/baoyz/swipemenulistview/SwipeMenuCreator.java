// Stand-in for the SwipeMenuListView widget library (not served on Maven Central): fills the
// menu shown behind each row.
package com.baoyz.swipemenulistview;

public interface SwipeMenuCreator {
    void create(SwipeMenu menu);
}
