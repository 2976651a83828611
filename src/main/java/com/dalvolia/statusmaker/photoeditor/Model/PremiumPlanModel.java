/*
 * Holds one premium plan with boxed fields that stay null unless set, through either constructor
 * or the setters. @Keep stops code shrinking from removing or renaming the class, so it can be
 * populated by name. The upgrade screen reads icon as a text prefix and tests amount for zero. It
 * formats finalAmount, so those two fields must be non-null wherever they are unboxed.
 */
package com.dalvolia.statusmaker.photoeditor.Model;

import androidx.annotation.Keep;

@Keep
public class PremiumPlanModel {
    private String id;
    private String name;
    private String icon;
    private Integer amount;
    private Double finalAmount;
    private Integer discount;
    private String googlePurchaseSku;

    /**
     * Leaves every field null, so the setters fill the values in afterwards.
     */
    public PremiumPlanModel() {
    }

    public PremiumPlanModel(String id, String name, String icon, Integer amount, Double finalAmount, Integer discount, String googlePurchaseSku) {
        this.id = id;
        this.name = name;
        this.icon = icon;
        this.amount = amount;
        this.finalAmount = finalAmount;
        this.discount = discount;
        this.googlePurchaseSku = googlePurchaseSku;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public Integer getAmount() {
        return amount;
    }

    public Double getFinalAmount() {
        return finalAmount;
    }

    public Integer getDiscount() {
        return discount;
    }

    public String getGooglePurchaseSku() {
        return googlePurchaseSku;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public void setFinalAmount(Double finalAmount) {
        this.finalAmount = finalAmount;
    }

    public void setDiscount(Integer discount) {
        this.discount = discount;
    }

    public void setGooglePurchaseSku(String googlePurchaseSku) {
        this.googlePurchaseSku = googlePurchaseSku;
    }
}
