/*
 * Copies three keys out of a result map into fields. With a null map all three stay null, and a
 * missing key also gives null, so a comparison on getResultStatus should put the literal first.
 */
package com.fennolix.app.model;

import java.util.Map;

/**
 * The Alipay SDK's result map; resultStatus "9000" means paid.
 */
public class PayResult {
    public String resultStatus;
    public String result;
    public String memo;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult != null) {
            // Map.get returns null for an absent key, so no containsKey check is needed.
            resultStatus = rawResult.get("resultStatus");
            result = rawResult.get("result");
            memo = rawResult.get("memo");
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }
}
