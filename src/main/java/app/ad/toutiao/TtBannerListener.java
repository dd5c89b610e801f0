/*
 * Reacts to render and interaction events of an express banner loaded through
 * TtBannerLoadListener, and only logs clicks and shows. On render success it replaces the loader's
 * container content with the rendered view and reports onSuccess. A render failure is posted to
 * TaskRunner as a TtBannerRenderFailTask carrying the message.
 */
package app.ad.toutiao;

import app.resources.util.Logger;
import app.resources.util.TaskRunner;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

class TtBannerListener implements TTNativeExpressAd.ExpressAdInteractionListener {
    final TtBannerLoadListener owner;

    TtBannerListener(TtBannerLoadListener owner) {
        this.owner = owner;
    }

    public void onAdClicked(View view, int type) {
        Logger.log("onAdClicked");
    }

    public void onAdShow(View view, int type) {
        Logger.log("onAdShow");
    }

    public void onRenderFail(View view, String msg, int code) {
        Logger.log("onRenderFail");
        TaskRunner.post(new TtBannerRenderFailTask(this, msg));
    }

    public void onRenderSuccess(View view, float width, float height) {
        Logger.log("onRenderSuccess");
        // owner.owner is the TtAdLoader, whose container must already be set.
        this.owner.owner.container.removeAllViews();
        this.owner.owner.container.addView(view);
        if (this.owner.callback != null) {
            this.owner.callback.onSuccess();
        }

    }
}
