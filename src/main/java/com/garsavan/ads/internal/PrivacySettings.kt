/*
 * Declares a member-less privacy type that ConsentSnapshotProvider receives at construction.
 */
package com.garsavan.ads.internal

internal class PrivacySettings
