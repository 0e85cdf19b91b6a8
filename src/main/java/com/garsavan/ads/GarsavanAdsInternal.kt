/*
 * Declares the member-less public ads type that GarsavanAdsImpl implements.
 */
package com.garsavan.ads

interface GarsavanAdsInternal
