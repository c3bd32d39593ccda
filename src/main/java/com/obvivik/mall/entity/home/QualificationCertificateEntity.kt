/*
 * Immutable pair of imagePath and an optional title that can cross Parcel boundaries.
 * writeToParcel writes the int and then the string, and the Parcel constructor reads them back in
 * that same order; changing the order on one side only would misread both values.
 */
package com.obvivik.mall.entity.home

import android.os.Parcel
import android.os.Parcelable

/**
 * 资质证书：图片资源与标题；放进 Intent 传给大图页
 */
class QualificationCertificateEntity(val imagePath: Int, val title: String?) : Parcelable {

    constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readString())

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(imagePath)
        dest.writeString(title)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<QualificationCertificateEntity> {
            override fun createFromParcel(parcel: Parcel) = QualificationCertificateEntity(parcel)
            override fun newArray(size: Int) = arrayOfNulls<QualificationCertificateEntity>(size)
        }
    }
}
