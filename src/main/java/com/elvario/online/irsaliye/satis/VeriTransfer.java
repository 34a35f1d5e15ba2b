/*
 * Contract for handing one string value to whatever implements veriGonder.
 */
package com.elvario.online.irsaliye.satis;

public interface VeriTransfer {
    void veriGonder(String gelenVeri);
}
