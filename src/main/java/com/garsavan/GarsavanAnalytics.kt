/*
 * Declares the public analytics type, a member-less interface that AnalyticsImpl implements.
 */
package com.garsavan

interface GarsavanAnalytics
