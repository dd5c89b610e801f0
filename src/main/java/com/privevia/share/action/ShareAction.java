/*
 * Sends a ShareEntity to WeChat through the WeChat SDK. share builds a new API object on each call
 * with the id from ShareHelper and registers it. It stops with a toast when the app is missing.
 * Otherwise it wraps the entity in a media message and sends it to the scene chosen by the
 * channel.
 */
package com.privevia.share.action;

import app.resources.util.ToastUtil;

import android.app.Activity;
import android.text.TextUtils;

import com.privevia.share.ShareChannel;
import com.privevia.share.ShareEntity;
import com.privevia.share.ShareHelper;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Shares through the WeChat app (WeChat SDK); without the app installed nothing is sent.
 */
public class ShareAction {
    private final Activity activity;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public void share(ShareEntity entity, ShareChannel channel) {
        // The app id must be set through ShareHelper.init first, because both the API object and
        // registerApp read it from there.
        IWXAPI api = WXAPIFactory.createWXAPI(activity, ShareHelper.getAppId(), true);
        api.registerApp(ShareHelper.getAppId());
        if (!api.isWXAppInstalled()) {
            ToastUtil.show("请先安装微信");
            return;
        }
        WXMediaMessage message = new WXMediaMessage();
        message.title = entity.title;
        message.description = entity.description;
        // Only one payload is sent: an entity with both imagePath and webUrl shares just the
        // image, and a blank imagePath with a webUrl shares the link.
        if (!TextUtils.isEmpty(entity.imagePath)) {
            WXImageObject image = new WXImageObject();
            image.imagePath = entity.imagePath;
            message.mediaObject = image;
        } else if (!TextUtils.isEmpty(entity.webUrl)) {
            message.mediaObject = new WXWebpageObject(entity.webUrl);
        } else {
            // The text fallback carries the description; the title is still set on the message.
            message.mediaObject = new WXTextObject(entity.description);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction id is the current time in milliseconds, so two shares in the same
        // millisecond get the same id.
        req.transaction = "share" + System.currentTimeMillis();
        req.message = message;
        // An equality test, so a null channel also picks the chat scene.
        req.scene = channel == ShareChannel.TIMELINE ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }
}
