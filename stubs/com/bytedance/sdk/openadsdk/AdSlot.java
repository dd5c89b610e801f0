// Stand-in for the Pangle ad SDK's AdSlot and its Builder: the request of one load. Only what the
// stand-in's ads use is kept (reward name and amount, the express view size).
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    String rewardName;
    int rewardAmount;
    int imageHeight;
    float expressWidth;
    float expressHeight;

    public static class Builder {
        private final AdSlot slot = new AdSlot();

        /**
         * Ignored here, as are deep link, orientation, user id and ad count; the SDK's builder
         * puts each into the request.
         */
        public Builder setCodeId(String codeId) {
            return this;
        }

        public Builder setSupportDeepLink(boolean support) {
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            // The width is dropped; only the height is kept.
            slot.imageHeight = height;
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            slot.expressWidth = width;
            slot.expressHeight = height;
            return this;
        }

        public Builder setRewardName(String name) {
            slot.rewardName = name;
            return this;
        }

        public Builder setRewardAmount(int amount) {
            slot.rewardAmount = amount;
            return this;
        }

        public Builder setUserID(String userId) {
            return this;
        }

        public Builder setAdCount(int count) {
            return this;
        }

        public AdSlot build() {
            return slot;
        }
    }
}
