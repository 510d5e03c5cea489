/*
 * Empty package-private class with no fields or methods.
 */
package com.dorbero.yungoutime.view.impl;

 class Placeholder {
}
