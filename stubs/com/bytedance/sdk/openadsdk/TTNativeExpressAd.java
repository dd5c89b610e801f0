// Stand-in for the Pangle ad SDK's TTNativeExpressAd (banner and interstitial express ads): render
// gives a blank View of the slot's size; showing an interstitial reports it shown.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class TTNativeExpressAd {
    private final View view;
    private final float width;
    private final float height;
    private ExpressAdInteractionListener listener;

    TTNativeExpressAd(Context context, AdSlot slot) {
        width = slot.expressWidth;
        height = slot.expressHeight > 0 ? slot.expressHeight : slot.imageHeight;
        view = new View(context);
        view.setLayoutParams(new ViewGroup.LayoutParams((int) width, (int) height));
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void render() {
        // Succeeds at once; the SDK renders asynchronously and may call onRenderFail.
        listener.onRenderSuccess(view, width, height);
    }

    public void showInteractionExpressAd(Activity activity) {
        listener.onAdShow(view, 0);
    }
}
