package com.dorbero.yungoutime.utils;

/**
 * The third-party login type last bound at registration ("wxopenid", "wbopenid" or "qqopenid").
 */
public class ConstantValue {
    public static String wxopenid;
    public static String wbopenid;
    public static String qqopenid;
}
