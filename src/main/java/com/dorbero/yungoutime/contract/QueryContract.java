package com.dorbero.yungoutime.contract;

/**
 * Runs a query built from a parameter, a keyword and a flag.
 */
public interface QueryContract {

    void query(String param, String keyword, String flag);

}
