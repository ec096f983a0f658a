// Stand-in for Meta Audience Network (not served; an ad network): an ad, as its listeners receive it.
package com.facebook.ads;

public interface Ad {
}
