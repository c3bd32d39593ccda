/*
 * Shows qualification certificates as pictures. convert passes every row to bindCertificate, which
 * loads the certificate's imagePath into the row.
 */
package com.obvivik.mall.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import com.obvivik.mall.ImageLoader
import com.obvivik.mall.R
import com.obvivik.mall.entity.home.QualificationCertificateEntity

/**
 * Each row uses item_goodesinfo_credential, which must contain iv_certificate.
 */
class CredentialAdapter(datas: List<QualificationCertificateEntity>) : BaseAdapter<QualificationCertificateEntity>(R.layout.item_goodesinfo_credential, datas) {

    override fun convert(holder: BaseViewHolder?, item: QualificationCertificateEntity?) {
        bindCertificate(holder,item)
    }
    protected fun bindCertificate(holder: BaseViewHolder?,certificate: QualificationCertificateEntity?){
        // The certificate image is center-cropped, with the gray color shown until it loads. A row
        // without iv_certificate throws on the !!.
        ImageLoader.with(mContext)
                .load(certificate?.imagePath)
                .centerCrop()
                .placeholder(R.color.gray_default)
                .into(holder?.getView<ImageView>(R.id.iv_certificate)!!)
    }
}
