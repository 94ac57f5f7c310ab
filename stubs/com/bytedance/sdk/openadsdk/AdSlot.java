/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), an ad service that no registry serves.
 * It has no ads to give: every load answers through its error callback, on the main thread.
 */
package com.bytedance.sdk.openadsdk;

public class AdSlot {

    public static class Builder {
        private final AdSlot slot = new AdSlot();

        /**
         * The code id is ignored in this stub, unlike Pangle, where it names the ad placement to
         * load.
         */
        public Builder setCodeId(String codeId) {
            return this;
        }

        /**
         * The size is ignored in this stub, while Pangle uses it to size an express ad.
         */
        public Builder setExpressViewAcceptedSize(float width, float height) {
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            return this;
        }

        public AdSlot build() {
            return slot;
        }
    }
}
