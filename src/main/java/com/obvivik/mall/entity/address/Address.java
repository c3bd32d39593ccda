/*
 * Holds one shipping address as private fields read through getters, with its province, city and
 * district as nested objects. The whole graph implements Serializable: Java serialization of an
 * Address also serializes every non-null field, so Province, City and District must implement it
 * too, or writing the address fails with NotSerializableException.
 */
package com.obvivik.mall.entity.address;

import java.io.Serializable;

/**
 * Address
 * 收货地址（Java bean：调用方既用属性也用 getter）；isDefault 为 "1" 是默认地址，check 只在客户端使用
 */
public class Address implements Serializable {

    /**
     * Apart from check, every field has a getter but no setter, so outside code cannot change it
     * through this class.
     */
    private String addressId;
    private String addressName;
    private String addressMoblie;
    private String addressDetail;
    /**
     * A String, not a boolean; isDefault() returns it as is, so callers compare text rather than
     * test a flag.
     */
    private String isDefault;
    private boolean check;
    private Province province;
    private City city;
    private District district;

    public String getAddressId() {
        return addressId;
    }

    public String getAddressName() {
        return addressName;
    }

    public String getAddressMoblie() {
        return addressMoblie;
    }

    public String getAddressDetail() {
        return addressDetail;
    }

    public String isDefault() {
        return isDefault;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public Province getProvince() {
        return province;
    }

    public City getCity() {
        return city;
    }

    public District getDistrict() {
        return district;
    }

    public static class Province implements IAddress, Serializable {
        private String provinceId;
        private String provinceName;
        /**
         * The only mutable field of the region, through getCkeck and setCkeck; City and District
         * carry the same pair, each on its own object.
         */
        private boolean ckeck;

        public String getProvinceId() {
            return provinceId;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public boolean getCkeck() {
            return ckeck;
        }

        public void setCkeck(boolean ckeck) {
            this.ckeck = ckeck;
        }
    }

    public static class City implements IAddress, Serializable {
        private String cityId;
        private String cityName;
        private boolean ckeck;

        public String getCityId() {
            return cityId;
        }

        public String getCityName() {
            return cityName;
        }

        public boolean getCkeck() {
            return ckeck;
        }

        public void setCkeck(boolean ckeck) {
            this.ckeck = ckeck;
        }
    }

    public static class District implements IAddress, Serializable {
        private String districtId;
        private String districtName;
        private boolean ckeck;

        public String getDistrictId() {
            return districtId;
        }

        public String getDistrictName() {
            return districtName;
        }

        public boolean getCkeck() {
            return ckeck;
        }

        public void setCkeck(boolean ckeck) {
            this.ckeck = ckeck;
        }
    }
}
