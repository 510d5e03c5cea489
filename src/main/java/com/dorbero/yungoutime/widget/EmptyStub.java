/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.dorbero.yungoutime.widget;

class EmptyStub {

}
