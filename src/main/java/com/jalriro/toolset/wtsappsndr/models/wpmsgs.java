/*
 * Plain data holder for one message, with no logic beyond field access. The seven-argument
 * constructor fills every field except autocoding, so a message built to be stored carries id 0
 * until one is set with setAutocoding. The empty constructor and the setters let a row be filled
 * one column at a time.
 */
package com.jalriro.toolset.wtsappsndr.models;

/**
 * One stored message: a field per column of DBHandler's tbl_wpmsgs.
 */
public class wpmsgs {
    /**
     * Stays 0 when built by either constructor, until setAutocoding is called.
     */
    private int autocoding;
    private String sndr_name;
    private String sndr_devuid;
    private String rcvr_nbr;
    private String rcvr_cdcode;
    private String rcvr_ccode;
    private String wp_msg;
    private String wp_msg_stamp;

    public wpmsgs() {
    }

    /**
     * All seven parameters are Strings, so swapping two of them, such as rcvr_cdcode and
     * rcvr_ccode, still compiles. MsgsAdapter prints rcvr_ccode first and rcvr_cdcode in
     * parentheses, so a swap shows up only on screen.
     */
    public wpmsgs(String sndr_name, String sndr_devuid, String rcvr_nbr, String rcvr_cdcode,
                  String rcvr_ccode, String wp_msg, String wp_msg_stamp) {
        this.sndr_name = sndr_name;
        this.sndr_devuid = sndr_devuid;
        this.rcvr_nbr = rcvr_nbr;
        this.rcvr_cdcode = rcvr_cdcode;
        this.rcvr_ccode = rcvr_ccode;
        this.wp_msg = wp_msg;
        this.wp_msg_stamp = wp_msg_stamp;
    }

    /** The id, for getLoadedMsgs: the smallest one shown asks for the next page. */
    public int getAutocoding() { return autocoding; }
    public void setAutocoding(int autocoding) { this.autocoding = autocoding; }

    public String getSndr_name() { return sndr_name; }
    public void setSndr_name(String sndr_name) { this.sndr_name = sndr_name; }

    public String getSndr_devuid() { return sndr_devuid; }
    public void setSndr_devuid(String sndr_devuid) { this.sndr_devuid = sndr_devuid; }

    public String getRcvr_nbr() { return rcvr_nbr; }
    public void setRcvr_nbr(String rcvr_nbr) { this.rcvr_nbr = rcvr_nbr; }

    public String getRcvr_cdcode() { return rcvr_cdcode; }
    public void setRcvr_cdcode(String rcvr_cdcode) { this.rcvr_cdcode = rcvr_cdcode; }

    public String getRcvr_ccode() { return rcvr_ccode; }
    public void setRcvr_ccode(String rcvr_ccode) { this.rcvr_ccode = rcvr_ccode; }

    public String getWp_msg() { return wp_msg; }
    public void setWp_msg(String wp_msg) { this.wp_msg = wp_msg; }

    public String getWp_msg_stamp() { return wp_msg_stamp; }
    public void setWp_msg_stamp(String wp_msg_stamp) { this.wp_msg_stamp = wp_msg_stamp; }
}
