/*
 * The SDK's error type, keeping an optional cause. Pipeline reports connect and write failures
 * with it.
 */
package com.galbedex.rcsdk.common.error

class SkyException(message: String?, cause: Throwable? = null) : Exception(message, cause)
