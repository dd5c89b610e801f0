/*
 * Reports whether a banner ended in success or with an error message.
 */
package app.ad.api;

public interface BannerCallback {
    void onSuccess();

    void onError(String message);
}
