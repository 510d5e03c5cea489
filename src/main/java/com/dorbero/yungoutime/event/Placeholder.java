/*
 * Empty class with no fields or methods; its instances carry no data.
 */
package com.dorbero.yungoutime.event;

public class Placeholder {

}
