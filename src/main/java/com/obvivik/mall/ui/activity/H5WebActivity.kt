/*
 * Hosts a web page in an AgentWeb view placed inside the layout's web container. The page's title
 * is copied to the RootLayout header, and JavaScript gets a "client" object that opens the goods
 * detail screen. Key presses go to AgentWeb first, and the activity's pause, resume and destroy
 * events are passed on to its web lifecycle.
 */
package com.obvivik.mall.ui.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.LinearLayout
import com.gyf.barlibrary.ImmersionBar
import com.just.agentweb.AgentWeb
import com.obvivik.mall.AppConstants
import com.obvivik.mall.R
import com.obvivik.mall.base.BaseActivity
import com.obvivik.mall.base.MvpPresenter
import com.obvivik.mall.databinding.WebBinding
import com.obvivik.mall.di.component.ActivityComponent
import com.obvivik.mall.widget.RootLayout

class H5WebActivity : BaseActivity<MvpPresenter, WebBinding>() {
    private var agentWeb: AgentWeb? = null
    /**
     * This fixed page is the only address the activity loads.
     */
    private val url: String = "http://m.shop.example/christmasapp.htm"

    override fun initImmersionBar() {
        immersionBar = ImmersionBar.with(this)
        immersionBar?.fitsSystemWindows(true, R.color.white)?.statusBarDarkFont(true, 0.5f)?.init()
    }

    override fun initView() {
        // The `!!` throws if the inflated layout lacks the rootlayout view.
        val rootLayout = findViewById<RootLayout>(R.id.rootlayout)!!

        val titleChromeClient = TitleChromeClient(rootLayout)
        val layoutparams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
        )
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(binding?.webLayout as LinearLayout, layoutparams)//传入AgentWeb 的父控件，如果父控件为 RelativeLayout ， 那么第二个参数需要传入 RelativeLayout.LayoutParams
                .useDefaultIndicator()// 使用默认进度条
                .setWebChromeClient(titleChromeClient)
                .createAgentWeb()
                .ready()
                .go(url)
        // The JavaScript object is registered after loading starts. It is exposed to page scripts
        // under the name "client".
        agentWeb?.jsInterfaceHolder?.addJavaObject("client", GoodsJsInterface(this))

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_h5_web
    }

    /**
     * Writes each non-empty page title into the header. Null or empty titles keep the previous
     * text.
     */
    class TitleChromeClient(val layout: RootLayout) : WebChromeClient() {
        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            if (!TextUtils.isEmpty(title)) {
                layout.setTitle(title!!)
            }
        }
    }

    override fun inject(component: ActivityComponent?) {

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // If AgentWeb consumes the key, for example by going back in the web history, the activity
        // skips its default handling. The `!!` throws if agentWeb is null.
        return agentWeb?.handleKeyEvent(keyCode, event)!! || super.onKeyDown(keyCode, event)

    }

    override fun onPause() {
        // The web view is paused before the activity's own pause handling runs.
        agentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onResume() {
        agentWeb?.webLifeCycle?.onResume()
        super.onResume()
    }

    override fun onDestroy() {
        agentWeb?.webLifeCycle?.onDestroy()
        super.onDestroy()
    }

    class GoodsJsInterface(private val context: Context) {

        @JavascriptInterface
        fun clickGoods(goodsInfoId: String?) {
            Log.d("跳转的商品ID = ", "" + goodsInfoId)


            val intent = Intent(context, GoodsDetailActivity::class.java)
            intent.putExtra(AppConstants.IntentKeys.goodsInfoIdKey(), goodsInfoId)
            // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed even when the held context is not
            // an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)

        }

    }
}
