// Stand-in for MoPub's error codes (an ad service, not served here).
package com.mopub.mobileads;

public enum MoPubErrorCode {
}
