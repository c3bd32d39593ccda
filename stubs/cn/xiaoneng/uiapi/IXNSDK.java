// Replaces cn.xiaoneng.uiapi.IXNSDK (Xiaoneng customer-chat SDK, an outside service): the SDK's
// base calls the app makes. Each answers 0 for success.
package cn.xiaoneng.uiapi;

import android.content.Context;

import cn.xiaoneng.coreapi.ChatParamsBody;

public interface IXNSDK {
    int enableDebug(boolean debug);

    int initSDK(Context context, String siteid, String sdkkey);

    int startChat(Context context, String settingid, String groupName, ChatParamsBody chatparams);

    int startAction_goodsDetail(String goodsName, String goodsId, String goodsPrice, String goodsImage);
}
