/*
 * Gson model of an order object with amounts, currency, attempt count, status, ids and a nested
 * Notes, all read-only once parsed. Keys absent from the JSON leave the int fields at 0 and the
 * object fields null.
 */
package com.dalvolia.statusmaker.photoeditor.Model.Razorpay;

import com.google.gson.annotations.SerializedName;

public class RazorpayOrderDetails {

    @SerializedName("created_at")
    private int createdAt;

    /**
     * Typed Object, as is receipt, so Gson stores whatever JSON type arrives: null stays null, a
     * string becomes a String, a number becomes a Double and an object becomes a map.
     */
    @SerializedName("offer_id")
    private Object offerId;

    @SerializedName("amount_due")
    private int amountDue;

    @SerializedName("receipt")
    private Object receipt;

    @SerializedName("amount")
    private int amount;

    /**
     * Built from the nested notes object, and null when that key is missing.
     */
    @SerializedName("notes")
    private Notes notes;

    @SerializedName("currency")
    private String currency;

    @SerializedName("attempts")
    private int attempts;

    @SerializedName("amount_paid")
    private int amountPaid;

    @SerializedName("entity")
    private String entity;

    @SerializedName("id")
    private String id;

    @SerializedName("status")
    private String status;

    public int getCreatedAt() {
        return createdAt;
    }

    public Object getOfferId() {
        return offerId;
    }

    public int getAmountDue() {
        return amountDue;
    }

    public Object getReceipt() {
        return receipt;
    }

    public int getAmount() {
        return amount;
    }

    public Notes getNotes() {
        return notes;
    }

    public String getCurrency() {
        return currency;
    }

    public int getAttempts() {
        return attempts;
    }

    public int getAmountPaid() {
        return amountPaid;
    }

    public String getEntity() {
        return entity;
    }

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

}
