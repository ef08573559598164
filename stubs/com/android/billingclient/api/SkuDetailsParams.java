// Stands in for the Play billing library's SkuDetailsParams builder (the same params as c2.SkuDetailsParams).
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public class SkuDetailsParams extends c2.SkuDetailsParams {
    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private final SkuDetailsParams params = new SkuDetailsParams();

        public Builder setSkusList(List<String> skus) {
            params.b = new ArrayList<>(skus);
            return this;
        }

        public Builder setType(String type) {
            params.a = type;
            return this;
        }

        /**
         * Unset type or SKUs pass unchecked here; the billing library throws instead.
         */
        public SkuDetailsParams build() {
            return params;
        }
    }
}
