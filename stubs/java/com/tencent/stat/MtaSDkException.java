// Stand-in for the Tencent MTA analytics SDK (not served on Maven Central): a failed start.
package com.tencent.stat;

public class MtaSDkException extends Exception {
    public MtaSDkException(String message) {
        super(message);
    }
}
