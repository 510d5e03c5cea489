package com.dorbero.yungoutime.utils;

public class InputValidator {

    /**
     * A password must consist of letters and digits only and hold at least one of each, e.g.
     * "abc12345" is valid while "12345678" and "abc_1234" are not. Length is checked by the callers.
     */
    public static boolean isValid(String text) {
        return text != null && text.matches("(?=.*[0-9])(?=.*[A-Za-z])[0-9A-Za-z]+");
    }
}
