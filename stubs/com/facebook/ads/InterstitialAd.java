// Stand-in for Facebook Audience Network's InterstitialAd (an ad service, not rebuilt): shows no ad.
package com.facebook.ads;

/**
 * Empty, with no load or show, unlike the real class.
 */
public class InterstitialAd implements Ad {
}
