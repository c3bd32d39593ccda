package com.obvivik.mall.contract

import com.obvivik.mall.base.MvpModel
import com.obvivik.mall.base.MvpView
import com.obvivik.mall.entity.address.CityEntity
import com.obvivik.mall.entity.address.DistrictEntity
import com.obvivik.mall.entity.address.ProvinceEntity
import com.obvivik.mall.entity.common.BaseResponse
import io.reactivex.Observable as k

/**
 * 描述:收货地址请求契约
 */
interface AreaContract {

    /**
     * Provinces need no argument, while cities and districts take their parent id; each id is
     * nullable.
     */
    interface Model : MvpModel {

        fun requestProvinces(): k<BaseResponse<ProvinceEntity>>?

        fun requestCity(provinceId: String?): k<BaseResponse<CityEntity>>?

        fun requestDistrict(cityId: String?): k<BaseResponse<DistrictEntity>>?

    }

    /**
     * Each level has its own callback, and every entity may be null.
     */
    interface View2 : MvpView {

        fun showProvince(entity: ProvinceEntity?)

        fun showCity(entity: CityEntity?)

        fun showDistrict(entity: DistrictEntity?)

    }

}
