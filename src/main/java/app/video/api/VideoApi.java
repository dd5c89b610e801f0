/*
 * Fetches a video list with a GET request through SmartApi's text request; the response handler
 * decrypts and parses it and passes the list to the given listener.
 */
package app.video.api;

import com.privevia.network.api.smart.SmartApi;
import com.privevia.network.http.HttpRequest;
import com.lorravo.tvproject.api.domain.SmallVideoDO;

import java.util.List;

public class VideoApi extends SmartApi {

    public void requestVideos(String url, VideoListener listener) {
        requestText(HttpRequest.get(url),
                new VideoResponseHandler(this, url, listener));
    }

    public interface VideoListener {
        void onVideosLoaded(List<SmallVideoDO> videos);
    }
}
