/*
 * Defines the remote debug log type and Noop, its member-less object instance.
 */
package com.garsavan.internal.debug

internal interface RemoteDebugLog {

    object Noop : RemoteDebugLog
}
