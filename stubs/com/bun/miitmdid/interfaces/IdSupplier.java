// Stand-in for the MSA OAID SDK: the identifiers the device service answers.
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    boolean isSupported();

    String getOAID();
}
