/*
 * Forwards an interaction express ad's click, show and render-success events to the callback held
 * by TtInteractionLoadListener, skipping each one when that callback is null. A render failure is
 * instead posted to TaskRunner as a TtRenderFailTask with the message. Unlike the banner listener,
 * it attaches no view.
 */
package app.ad.toutiao;

import app.resources.util.Logger;
import app.resources.util.TaskRunner;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

class TtInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {
    final TtInteractionLoadListener owner;

    TtInteractionListener(TtInteractionLoadListener owner) {
        this.owner = owner;
    }

    public void onAdClicked(View view, int type) {
        Logger.log("onAdClicked");
        if (this.owner.callback != null) {
            this.owner.callback.onAdClicked();
        }

    }

    public void onAdShow(View view, int type) {
        Logger.log("onAdShow");
        if (this.owner.callback != null) {
            this.owner.callback.onAdShow();
        }

    }

    public void onRenderFail(View view, String msg, int code) {
        Logger.log("onRenderFail");
        // The error code is dropped; only msg travels with the task.
        TaskRunner.post(new TtRenderFailTask(this, msg));
    }

    public void onRenderSuccess(View view, float width, float height) {
        Logger.log("onRenderSuccess");
        if (this.owner.callback != null) {
            this.owner.callback.onRenderSuccess();
        }

    }
}
