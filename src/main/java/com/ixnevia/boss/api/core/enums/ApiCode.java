/*
 * Four states for an API call, from start through success or error to complete.
 */
package com.ixnevia.boss.api.core.enums;

public enum ApiCode {

    START,
    SUCCESS,
    ERROR,
    COMPLETE
}
