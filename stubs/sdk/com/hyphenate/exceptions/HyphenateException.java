// Stand-in for the chat SDK's (com.hyphenate, not served) checked HyphenateException.
package com.hyphenate.exceptions;

public class HyphenateException extends Exception {
    /**
     * This stub keeps only a message. The SDK's HyphenateException also carries an error code,
     * read with getErrorCode, which this stub has no field for.
     */
    public HyphenateException(String message) {
        super(message);
    }
}
