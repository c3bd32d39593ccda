/*
 * Offers an app update by showing the new version name and notes, and on upgrade it asks
 * DownloadPresenter to download the package into the cache directory. The presenter reports back
 * through showDownloadProgress, showDownloadedFile or showDownloadError. Success closes the dialog
 * and opens the system installer through a FileProvider URI. Failure restores the buttons so the
 * user can retry or leave. The version data travels as a Serializable argument.
 */
package com.obvivik.mall.ui.dialog

import android.content.Intent
import android.os.Bundle
import android.support.v4.content.FileProvider
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.obvivik.mall.R
import com.obvivik.mall.base.BaseDialog
import com.obvivik.mall.contract.DownloadContract
import com.obvivik.mall.databinding.UpgradeDialogBinding
import com.obvivik.mall.di.component.ActivityComponent
import com.obvivik.mall.di.component.UpgradeDialogComponent
import com.obvivik.mall.di.module.DownloadModule
import com.obvivik.mall.entity.common.VersionEntity
import com.obvivik.mall.presenter.DownloadPresenter
import java.io.File

/**
 * 版本升级：显示新版本说明，升级时下载安装包（带进度），下载完交给系统安装
 */
class UpgradeDialog : BaseDialog<DownloadPresenter, UpgradeDialogBinding>(), DownloadContract.View2 {
    /**
     * Read from arguments in initView.
     */
    private var version: VersionEntity? = null

    companion object {
        fun newInstance(version: VersionEntity?): UpgradeDialog {
            val dialog = UpgradeDialog()
            val bundle = Bundle()
            bundle.putSerializable("version", version)
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_upgrade
    }

    override fun inject(component: ActivityComponent?) {
        UpgradeDialogComponent.builder()
                .setAppComponent(component)
                .setModule(DownloadModule(this))
                .build()
                .inject(this)
    }

    override fun initView() {
        version = arguments?.getSerializable("version") as VersionEntity?
        binding?.titleText?.text = "发现新版本 V" + (version?.version_name ?: "")
        binding?.contentText?.text = version?.version_desc
        binding?.outButton?.setOnClickListener { dismiss() }
        binding?.closeImage?.setOnClickListener { dismiss() }
        binding?.upgradeButton?.setOnClickListener {
            // 下载中只显示进度
            binding?.btnLayout?.visibility = View.GONE
            binding?.closeLayout?.visibility = View.GONE
            binding?.progressBar?.progress = 0
            binding?.progressBar?.visibility = View.VISIBLE
            val url = version?.download_url
            // The file is named after the last URL segment, so a URL ending in /mall.apk saves as
            // mall.apk in cacheDir, and a null URL falls back to upgrade.apk.
            presenter.download(url, File(context!!.cacheDir, url?.substringAfterLast('/') ?: "upgrade.apk"))
        }
    }

    override fun showDownloadProgress(progress: Int) {
        binding?.progressBar?.progress = progress
    }

    override fun showDownloadedFile(file: File) {
        // If the fragment has no context any more, the finished file is ignored.
        val context = context ?: return
        dismiss()
        // 交给系统安装
        val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(uri, "application/vnd.android.package-archive")
        // The read grant lets the installer open the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    /**
     * Restores the screen from before the upgrade tap, so the user can retry or close.
     */
    override fun showDownloadError() {
        ToastUtils.showShort("下载失败，请稍后重试")
        binding?.progressBar?.visibility = View.GONE
        binding?.btnLayout?.visibility = View.VISIBLE
        binding?.closeLayout?.visibility = View.VISIBLE
    }

    /**
     * These callbacks do nothing here, and download failures surface only through
     * showDownloadError.
     */
    override fun showError(code: Int, msg: String?) {
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }
}
