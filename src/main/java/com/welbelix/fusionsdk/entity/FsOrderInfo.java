/*
 * Holds one order the game passes to an adapter's pay: the goods, their count, the gold exchange
 * rate, the game's own bill number and the amount. All fields are plain setters with no checks,
 * and the amount is kept as the game's text.
 */
package com.welbelix.fusionsdk.entity;

/**
 * 游戏订单
 */
public class FsOrderInfo {

    private String goodsId;
    private String goodsName;
    private String goodsDesc;
    /** 支付金额，保留游戏给出的文本 */
    private String payMoney;
    private int goodsCount;
    /**
     * Passed to the SDK as coinRate, as the pay test expects coinRate=10 for a rate of 10.
     */
    private int exchangeGoldRate;
    /**
     * The game's bill number, which the pay test expects to reach the SDK as extendInfo.
     */
    private String usBillNo;

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsDesc() {
        return goodsDesc;
    }

    public void setGoodsDesc(String goodsDesc) {
        this.goodsDesc = goodsDesc;
    }

    /**
     * Parses the stored text on every call: "6" gives 6.0 and "0.99" gives 0.99. Null text throws
     * NullPointerException, and non-numeric text throws NumberFormatException.
     */
    public double getPayMoney() {
        return Double.parseDouble(payMoney);
    }

    /**
     * Returns the text unparsed, so "6" stays "6" rather than becoming "6.0".
     */
    public String getPayMoneyString() {
        return payMoney;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }

    public int getGoodsCount() {
        return goodsCount;
    }

    public void setGoodsCount(int goodsCount) {
        this.goodsCount = goodsCount;
    }

    public int getExchangeGoldRate() {
        return exchangeGoldRate;
    }

    public void setExchangeGoldRate(int exchangeGoldRate) {
        this.exchangeGoldRate = exchangeGoldRate;
    }

    public String getUsBillNo() {
        return usBillNo;
    }

    public void setUsBillNo(String usBillNo) {
        this.usBillNo = usBillNo;
    }
}
