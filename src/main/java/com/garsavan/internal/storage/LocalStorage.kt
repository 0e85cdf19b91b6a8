/*
 * Declares the member-less storage type that sessions, config cache and events take.
 */
package com.garsavan.internal.storage

internal interface LocalStorage
