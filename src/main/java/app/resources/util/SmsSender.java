/*
 * Builds an ACTION_SENDTO intent with an smsto: uri and puts the message text in the sms_body
 * extra.
 */
package app.resources.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.util.List;

/**
 * Opens the SMS app with the recipients and the message filled in; the user sends it.
 */
public class SmsSender {

    public static void send(Context context, String number, String msg) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + number));
        intent.putExtra("sms_body", msg);
        context.startActivity(intent);
    }

    public static void sendToAll(Context context, List<String> phones, String msg) {
        // Recipients are joined with ';' into one smsto: address, so ["111","222"] becomes
        // "smsto:111;222".
        send(context, TextUtils.join(";", phones), msg);
    }
}
