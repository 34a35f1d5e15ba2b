/*
 * Serializable holder for one log record: a string payload plus three int values, each with a
 * plain getter and setter and no checks. Fields that are never set stay null for the string and 0
 * for the ints.
 */
package com.elvario.log.model;

import java.io.Serializable;

public class LogModel implements Serializable
{
    private String lgDataStr;
    private int lgPersonel;
    private int lgDepoNo;
    private int lgSube;

    public String getLgDataStr() {
        return lgDataStr;
    }

    public void setLgDataStr(String lgDataStr) {
        this.lgDataStr = lgDataStr;
    }

    public int getLgPersonel() {
        return lgPersonel;
    }

    public void setLgPersonel(int lgPersonel) {
        this.lgPersonel = lgPersonel;
    }

    public int getLgDepoNo() {
        return lgDepoNo;
    }

    public void setLgDepoNo(int lgDepoNo) {
        this.lgDepoNo = lgDepoNo;
    }

    public int getLgSube() {
        return lgSube;
    }

    public void setLgSube(int lgSube) {
        this.lgSube = lgSube;
    }
}
