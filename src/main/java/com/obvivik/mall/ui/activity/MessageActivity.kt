/*
 * Shows the chat conversations held by the Ntalker SDK as a list and opens a chat when a row is
 * tapped. initView binds a MessageAdapter built over the shared messages list to the RecyclerView,
 * then reads the SDK conversation list once and turns each map into a MessageEntity. Tapping a row
 * clears its unread flag in the adapter and starts a chat using its settingid. Pull-to-refresh and
 * load-more fetch nothing; after 1.5 seconds both just end loading and stop the refresh spinner.
 */
package com.obvivik.mall.ui.activity

import android.os.Handler
import android.support.v7.widget.LinearLayoutManager
import android.view.ViewGroup
import android.widget.TextView

import cn.xiaoneng.coreapi.ChatParamsBody
import cn.xiaoneng.uiapi.IXNSDKExtra
import cn.xiaoneng.uiapi.Ntalker

import com.blankj.utilcode.util.SizeUtils
import com.obvivik.mall.R
import com.obvivik.mall.adapter.MessageAdapter
import com.obvivik.mall.databinding.MessageRecordsBinding
import com.obvivik.mall.base.BaseActivity
import com.obvivik.mall.base.MvpPresenter
import com.obvivik.mall.di.component.ActivityComponent
import com.obvivik.mall.entity.common.MessageEntity
import com.obvivik.mall.mask.SpUtils
import com.obvivik.mall.widget.RecycleViewDivider
import com.obvivik.mall.widget.RootLayout

class MessageActivity : BaseActivity<MvpPresenter, MessageRecordsBinding>() {

    private var rootLayout: RootLayout? = null
    /**
     * The adapter is constructed over this list and is handed it again through setNewData once it
     * has been filled.
     */
    private val messages = ArrayList<MessageEntity>()
    private var adapter: MessageAdapter? = null

    override fun getLayoutId(): Int = R.layout.activity_message

    override fun inject(appComponent: ActivityComponent?) {
    }


    override fun initView() {
        rootLayout = RootLayout.getInstance(this)
        adapter = MessageAdapter(messages)
        // The empty view is attached to the RecyclerView's parent, so the parent must be a
        // ViewGroup or this cast throws.
        adapter?.setEmptyView(R.layout.empty_view, binding?.messageRecyclerView?.parent as ViewGroup)
        adapter?.emptyView?.findViewById<TextView>(R.id.tv_empty_msg)?.text = "暂时没有相关消息～"//自定义空布局内容
        adapter?.setEnableLoadMore(true)

        binding?.messageRecyclerView?.layoutManager = LinearLayoutManager(this)
        val divider = RecycleViewDivider(this, LinearLayoutManager.VERTICAL,
                SizeUtils.dp2px(8f), R.color.gray_fa)//初始化分割线
        binding?.messageRecyclerView?.addItemDecoration(divider)
        binding?.messageRecyclerView?.adapter = adapter

        adapter?.setOnItemClickListener { adapter, _, position ->
            val params = ChatParamsBody()
            params.startPageTitle = "消息列表"
            params.startPageUrl = ""
            params.itemparams.clientgoodsinfo_type = 1
            params.headurl = SpUtils.get(this@MessageActivity, "USERHEADPATH", "").toString()
            params.itemparams.appgoodsinfo_type = 1
            params.itemparams.clicktoshow_type = 1

            // Position indexes the adapter's data, so the cast throws if that item is not a
            // MessageEntity.
            val messageEntity = adapter.data?.get(position) as MessageEntity
            messageEntity.isunread = false
            // Writing the changed entity back lets the row redraw as read before the chat screen
            // opens.
            adapter.setData(position, messageEntity)
            Ntalker.getBaseInstance().startChat(this, messageEntity.settingid, "", params)
        }

        binding?.refreshLayout?.setOnRefreshListener {
            // No data is loaded here; after 1500 ms, loadMoreEnd marks the list as having no
            // further pages.
            Handler().postDelayed({
                adapter?.loadMoreEnd()
                binding?.refreshLayout?.isRefreshing = false
            }, 1500)
        }

        adapter?.setOnLoadMoreListener({
            Handler().postDelayed({
                adapter?.loadMoreEnd()
                binding?.refreshLayout?.isRefreshing = false
            }, 1500)
        }, binding?.messageRecyclerView)


        val conversation: IXNSDKExtra.IConversation = Ntalker.getExtendInstance().conversation()
        val list = conversation.getList()
        // Clearing first keeps a second initView call from duplicating entries.
        messages.clear()
        // A null or empty list skips conversion and only stops the refresh indicator.
        if (!(list == null || list?.size == 0)) {
            val size = list!!.size
            for (i in 0 until size) {
                val map = list[i] as MutableMap<String, Any>
                val entity = MessageEntity()
                for (entry in map) {
                    // Fields are read by key, so a missing key leaves the field null and a value
                    // of another type throws. The same assignments repeat for every entry, giving
                    // the same result as one pass, and an empty map leaves every field unset.
                    entity.isSelfMsg = map["isSelfMsg"] as Boolean?
                    entity.isunread = map["isunread"] as Boolean?
                    entity.msgcontent = map["textmsg"] as String?
                    entity.uicon = map["uicon"] as String?
                    entity.messagecount = map["messagecount"] as Int?
                    entity.username = map["uname"] as String?
                    entity.msgtime = map["msgtime"] as Long?
                    entity.settingid = map["settingid"] as String?
                }
                messages.add(entity)
            }
            // setNewData replaces the adapter contents with the converted list, and loadMoreEnd
            // stops further load-more requests.
            adapter?.setNewData(messages)
            adapter?.loadMoreEnd()
            binding?.refreshLayout?.isRefreshing = false
        }else{
            binding?.refreshLayout?.isRefreshing = false
        }
    }

}
