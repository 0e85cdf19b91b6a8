/*
 * Declares a second LocalStorage implementation, with no members or parameters.
 */
package com.garsavan.internal.storage

internal class InMemoryLocalStorage : LocalStorage
