/*
 * Declares both sides of a three-level province, city and district lookup. The model exposes one
 * Observable per level, wrapped in BaseResponse, and the view has one result callback per level. A
 * city request takes a province id and a district request takes a city id, so callers fetch the
 * levels from the top down.
 */
package com.obvivik.mall.contract

import com.obvivik.mall.base.MvpModel
import com.obvivik.mall.base.MvpView
import com.obvivik.mall.entity.address.CityEntity
import com.obvivik.mall.entity.address.DistrictEntity
import com.obvivik.mall.entity.address.ProvinceEntity
import com.obvivik.mall.entity.common.BaseResponse
import io.reactivex.Observable

/**
 * 描述:收货地址请求契约
 */
interface AreaContract {

    /**
     * Provinces need no argument, while cities and districts take their parent id; each id is
     * nullable.
     */
    interface Model : MvpModel {

        fun requestProvinces(): Observable<BaseResponse<ProvinceEntity>>?

        fun requestCity(provinceId: String?): Observable<BaseResponse<CityEntity>>?

        fun requestDistrict(cityId: String?): Observable<BaseResponse<DistrictEntity>>?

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
