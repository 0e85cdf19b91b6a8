/*
 * Declares an empty class with no constructor parameters or members.
 */
package com.garsavan.internal.service

internal class TestUserChecker
