/*
 * Holds one market's row from the server as twelve strings fixed at construction: id, name, raw
 * open and close times, display labels for those times, result, statuses and chart address.
 * Nothing is parsed or checked, so a flag such as "true" or "false" stays a string and each reader
 * compares it as text.
 */
package com.evretia.appsoftworld.Model;

public class GaliDesawarListModel {
    /**
     * Raw times and labels are separate fields; the tests pair a raw close time such as "23:59:59"
     * with a label such as "11:00 PM", and the row displays the label.
     */
    private String gameid, name, open_time, close_time, opentime_label, closetime_label, result, game_status, market_status, open_result_status, close_result_status, chart_url;

    public GaliDesawarListModel(String gameid, String name, String open_time, String close_time, String opentime_label, String closetime_label, String result, String game_status, String market_status, String open_result_status, String close_result_status, String chart_url) {
        this.gameid = gameid;
        this.name = name;
        this.open_time = open_time;
        this.close_time = close_time;
        this.opentime_label = opentime_label;
        this.closetime_label = closetime_label;
        this.result = result;
        this.game_status = game_status;
        this.market_status = market_status;
        this.open_result_status = open_result_status;
        this.close_result_status = close_result_status;
        this.chart_url = chart_url;
    }

    public String getGameid() {
        return gameid;
    }

    public String getName() {
        return name;
    }

    public String getOpen_time() {
        return open_time;
    }

    public String getClose_time() {
        return close_time;
    }

    public String getOpentime_label() {
        return opentime_label;
    }

    public String getClosetime_label() {
        return closetime_label;
    }

    public String getResult() {
        return result;
    }

    public String getGame_status() {
        return game_status;
    }

    public String getMarket_status() {
        return market_status;
    }

    public String getOpen_result_status() {
        return open_result_status;
    }

    public String getClose_result_status() {
        return close_result_status;
    }

    public String getChart_url() {
        return chart_url;
    }
}
