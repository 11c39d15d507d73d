// Stand-in for Google Mobile Ads' AdRequest and its Builder.
package com.google.android.gms.ads;

public class AdRequest {
    /** ERROR_CODE_NO_FILL: the answer to every request here. */
    public static final int ERROR_CODE_NO_FILL = 3;

    AdRequest() {
    }

    public static class Builder {
        public Builder() {
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
