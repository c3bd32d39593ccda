// Replaces PayTask of the Alipay SDK (payment, an outside service that can't be had): a plain
// stand-in that takes the order string and never pays. An empty string fails ("4000"); any other
// is left unpaid, as if the user closed the cashier ("6001"). Orders are only ever marked paid by
// the shop server's own back-office call.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /** Result keys as the SDK gives them: resultStatus, result, memo. */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        // isShowPayLoading is ignored; the SDK's payV2 opens the cashier and blocks until done.
        Map<String, String> result = new HashMap<>();
        boolean empty = orderInfo == null || orderInfo.trim().isEmpty();
        result.put("resultStatus", empty ? "4000" : "6001");
        result.put("result", "");
        result.put("memo", empty ? "订单信息为空" : "用户取消支付");
        return result;
    }
}
