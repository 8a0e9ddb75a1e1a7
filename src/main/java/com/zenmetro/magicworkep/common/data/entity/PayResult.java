package com.zenmetro.magicworkep.common.data.entity;

import java.util.Map;

/**
 * The result map the Alipay SDK hands back from payV2: resultStatus ("9000" paid, "8000"
 * processing, "6001" cancelled) and the signed result text.
 */
public class PayResult {
    private final String resultStatus;
    private final String result;

    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult == null ? null : rawResult.get("resultStatus");
        result = rawResult == null ? null : rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
