package com.teldatro.sdk.util;

import android.text.TextUtils;

/**
 * Parses the result text of the Alipay client, e.g.
 * resultStatus={9000};memo={};result={partner="..."&sign="..."}.
 * resultStatus "9000" means paid, "8000" awaiting confirmation, "6001" cancelled.
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(String rawResult) {
        if (TextUtils.isEmpty(rawResult)) {
            return;
        }
        for (String param : rawResult.split("\\};")) {
            if (param.startsWith("resultStatus={")) {
                resultStatus = valueOf(param, "resultStatus={");
            } else if (param.startsWith("result={")) {
                result = valueOf(param, "result={");
            }
        }
    }

    /**
     * The text after prefix, without the closing brace that only the last field still has.
     */
    private static String valueOf(String param, String prefix) {
        String value = param.substring(prefix.length());
        return value.endsWith("}") ? value.substring(0, value.length() - 1) : value;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
