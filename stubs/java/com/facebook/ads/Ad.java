/* Stand-in for Facebook Audience Network (an ad service is not rebuilt): the members this app calls. */
package com.facebook.ads;

public interface Ad {
}
