/*
 * Generic result contract: success flag, code, error message and typed data.
 */
package com.ixnevia.boss.api.core.base;

public interface IResult<T> {

    boolean isOk();

    String getCode();

    String getErrorMsg();

    T getTData();
}
