// Replaces cn.xiaoneng.coreapi.ItemParamsBody (Xiaoneng customer-chat SDK, an outside service):
// how goods information shows in a chat (ChatParamsBody.itemparams).
package cn.xiaoneng.coreapi;

public class ItemParamsBody {
    public int clientgoodsinfo_type;
    public int appgoodsinfo_type;
    public int clicktoshow_type;
}
