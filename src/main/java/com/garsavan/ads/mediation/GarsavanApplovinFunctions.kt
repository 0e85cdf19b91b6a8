/*
 * Declares the public member-less type that ApplovinFunctions implements and GarsavanAdsImpl
 * takes.
 */
package com.garsavan.ads.mediation

interface GarsavanApplovinFunctions
