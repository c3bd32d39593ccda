// Replaces cn.xiaoneng.uiapi.Ntalker (Xiaoneng customer-chat SDK, an outside service, not to be
// had): a plain stand-in that lets the app run. Every call is logged and answers 0 (success);
// no chat service is reached, so starting a chat opens nothing and there are no conversations.
package cn.xiaoneng.uiapi;

import android.content.Context;
import android.util.Log;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import cn.xiaoneng.coreapi.ChatParamsBody;

public final class Ntalker implements IXNSDK, IXNSDKExtra, IXNSDKExtra.IConversation {
    private static final String TAG = "Ntalker";
    private static final Ntalker INSTANCE = new Ntalker();

    private Ntalker() {
    }

    public static IXNSDK getBaseInstance() {
        return INSTANCE;
    }

    public static IXNSDKExtra getExtendInstance() {
        return INSTANCE;
    }

    @Override
    public int enableDebug(boolean debug) {
        Log.i(TAG, "enableDebug " + debug);
        return 0;
    }

    @Override
    public int initSDK(Context context, String siteid, String sdkkey) {
        Log.i(TAG, "initSDK siteid=" + siteid + " (stand-in: no chat service)");
        return 0;
    }

    @Override
    public int startChat(Context context, String settingid, String groupName, ChatParamsBody chatparams) {
        Log.i(TAG, "startChat settingid=" + settingid + " group=" + groupName
                + (chatparams == null ? "" : " title=" + chatparams.startPageTitle) + " (stand-in: nothing opened)");
        return 0;
    }

    @Override
    public int startAction_goodsDetail(String goodsName, String goodsId, String goodsPrice, String goodsImage) {
        Log.i(TAG, "startAction_goodsDetail " + goodsName + " / " + goodsId + " (stand-in: not reported)");
        return 0;
    }

    @Override
    public IConversation conversation() {
        return this;
    }

    @Override
    public List<Map<String, Object>> getList() {
        return Collections.emptyList();
    }
}
