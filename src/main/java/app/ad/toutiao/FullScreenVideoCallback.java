/*
 * Results of a full screen video: closed, or failed with a message.
 */
package app.ad.toutiao;

public interface FullScreenVideoCallback {
    void onAdClose();

    void onError(String message);
}
