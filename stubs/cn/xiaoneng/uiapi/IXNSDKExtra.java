// Replaces cn.xiaoneng.uiapi.IXNSDKExtra (Xiaoneng customer-chat SDK, an outside service): the
// SDK's extra calls; the app reads the list of chat conversations.
package cn.xiaoneng.uiapi;

import java.util.List;
import java.util.Map;

public interface IXNSDKExtra {
    IConversation conversation();

    interface IConversation {
        /** One map per conversation (keys isSelfMsg, isunread, textmsg, uicon, messagecount, uname, msgtime, settingid). */
        List<Map<String, Object>> getList();
    }
}
