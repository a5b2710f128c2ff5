/*
 * Holds one bid as seven strings from the server, set once in the constructor and never changed.
 */
package com.evretia.appsoftworld.Model;

public class BidListMainModel {
    private String bid_id, bid_text, bid_amount, bid_refid, bid_date, bid_time, bid_datetime;

    /**
     * Arguments are stored as given, with no checks; the amount, date and time stay text, so
     * nothing can fail to parse here.
     */
    public BidListMainModel(String bid_id, String bid_text, String bid_amount, String bid_refid, String bid_date, String bid_time, String bid_datetime) {
        this.bid_id = bid_id;
        this.bid_text = bid_text;
        this.bid_amount = bid_amount;
        this.bid_refid = bid_refid;
        this.bid_date = bid_date;
        this.bid_time = bid_time;
        this.bid_datetime = bid_datetime;
    }

    public String getBid_text() {
        return bid_text;
    }

    public String getBid_amount() {
        return bid_amount;
    }

    public String getBid_refid() {
        return bid_refid;
    }

    public String getBid_date() {
        return bid_date;
    }

    public String getBid_time() {
        return bid_time;
    }
}
