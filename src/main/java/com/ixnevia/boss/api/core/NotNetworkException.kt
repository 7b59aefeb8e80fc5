/*
 * Unchecked exception type with no fields of its own.
 */
package com.ixnevia.boss.api.core

class NotNetworkException : RuntimeException("")
