/*
 * Per-method request settings read at runtime: how many attempts to make and how long to wait
 * between them in the given unit, which IResult type to expect, and whether to unwrap its data and
 * check its code.
 */
package com.ixnevia.boss.api.core.annotation;

import com.ixnevia.boss.api.core.base.IResult;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.concurrent.TimeUnit;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface RequestConfig {

    int DEFAULT_RETRY_COUNT = 1;
    int DEFAULT_RETRY_INTERVAL = 0;

    int retryCount() default DEFAULT_RETRY_COUNT;

    int retryInterval() default DEFAULT_RETRY_INTERVAL;

    TimeUnit unit() default TimeUnit.MILLISECONDS;

    Class<? extends IResult> resultClz() default IResult.class;

    boolean resultGetData() default true;

    boolean checkResultCode() default true;
}
