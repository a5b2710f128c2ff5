/*
 * Holds one wallet transaction as six strings set once in the constructor. Nothing is parsed, so
 * the amount stays text and the type is compared as a word such as "credit".
 */
package com.evretia.appsoftworld.Model;

public class HistoryModel {
    /**
     * bid_date and bid_time are kept apart, as in BidListMainModel, and are joined only when
     * shown.
     */
    private String trxn_type, trxn_note, amount, bid_date, bid_time, txn_ref;

    public HistoryModel(String trxn_type, String trxn_note, String amount, String bid_date, String bid_time, String txn_ref) {
        this.trxn_type = trxn_type;
        this.trxn_note = trxn_note;
        this.amount = amount;
        this.bid_date = bid_date;
        this.bid_time = bid_time;
        this.txn_ref = txn_ref;
    }

    public String getTrxn_type() {
        return trxn_type;
    }

    public String getTrxn_note() {
        return trxn_note;
    }

    public String getAmount() {
        return amount;
    }

    public String getBid_date() {
        return bid_date;
    }

    public String getBid_time() {
        return bid_time;
    }

    public String getTxn_ref() {
        return txn_ref;
    }
}
