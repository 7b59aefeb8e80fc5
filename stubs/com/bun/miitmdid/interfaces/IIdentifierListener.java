// Stand-in for the MSA OAID SDK: what InitSdk answers to.
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void onSupport(IdSupplier supplier);
}
