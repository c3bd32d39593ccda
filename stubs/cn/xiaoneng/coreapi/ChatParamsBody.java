// Replaces cn.xiaoneng.coreapi.ChatParamsBody (Xiaoneng customer-chat SDK, an outside service):
// the parameters the app fills in before opening a chat.
package cn.xiaoneng.coreapi;

public class ChatParamsBody {
    public String startPageTitle;
    public String startPageUrl;
    public String headurl;
    public ItemParamsBody itemparams = new ItemParamsBody();
}
