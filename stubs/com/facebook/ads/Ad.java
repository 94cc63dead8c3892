// Stand-in for Facebook Audience Network's Ad (an ad service, not rebuilt): a type only.
package com.facebook.ads;

/**
 * Declares no methods, unlike the real Ad.
 */
public interface Ad {
}
