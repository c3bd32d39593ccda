/*
 * Holds a list of activity goods with getters only; no field has a setter or is assigned in this
 * class, so values come from outside through reflection or stay null.
 */
package com.obvivik.mall.entity.home;

import java.util.List;

/**
 * ActionGoodsEntity
 * 活动商品列表（Java bean：调用方既用属性也用 getter）
 */
public class ActionGoodsEntity {

    /**
     * Null until set; getGoods returns this same list object, not a copy, so callers share it.
     */
    private List<GoodsBean> goods;

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public static class GoodsBean {
        private String goodsInfoId;
        private String goodsPrice;
        private String marketPrice;
        private String goodsName;
        /** HTML */
        private String goodsSpec;
        private String imgUrl;

        public String getGoodsInfoId() {
            return goodsInfoId;
        }

        public String getGoodsPrice() {
            return goodsPrice;
        }

        public String getMarketPrice() {
            return marketPrice;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsSpec() {
            return goodsSpec;
        }

        public String getImgUrl() {
            return imgUrl;
        }
    }
}
