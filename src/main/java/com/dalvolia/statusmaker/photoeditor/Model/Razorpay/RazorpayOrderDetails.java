package com.dalvolia.statusmaker.photoeditor.Model.Razorpay;

import json.JsonKey;

public class RazorpayOrderDetails {

    /**
     * created_at is held in an int, so it only fits values up to 2,147,483,647.
     */
    @JsonKey("created_at")
    private int createdAt;

    /**
     * offer_id and receipt are typed Object, so any JSON value fits here, and callers must check
     * the type before casting.
     */
    @JsonKey("offer_id")
    private Object offerId;

    /**
     * amount_due, amount and amount_paid are ints and cannot hold fractional values.
     */
    @JsonKey("amount_due")
    private int amountDue;

    @JsonKey("receipt")
    private Object receipt;

    @JsonKey("amount")
    private int amount;

    @JsonKey("notes")
    private Notes notes;

    @JsonKey("currency")
    private String currency;

    @JsonKey("attempts")
    private int attempts;

    @JsonKey("amount_paid")
    private int amountPaid;

    @JsonKey("entity")
    private String entity;

    @JsonKey("id")
    private String id;

    @JsonKey("status")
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
