/*
 * Holds the price and market price of one selected sku, nested one level as sku.price and
 * sku.market_price, both as Strings.
 */
package com.obmetia.shophuangjinyu.bean;

/**
 * Describe: price of a selected sku
 */
public class SkuPriceBean {

    /**
     * Null until set, so reading the prices without a check can throw a NullPointerException.
     */
    public SkuBean sku;

    public SkuBean getSku() {
        return sku;
    }

    public void setSku(SkuBean sku) {
        this.sku = sku;
    }

    public static class SkuBean {

        public String market_price;
        public String price;

        public String getMarket_price() {
            return market_price;
        }

        public String getPrice() {
            return price;
        }

        public void setMarket_price(String market_price) {
            this.market_price = market_price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
