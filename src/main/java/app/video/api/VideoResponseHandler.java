/*
 * Turns an encrypted text response into a list of SmallVideoDO for a VideoListener. The text is
 * decrypted with CryptoUtil and parsed as JSON, then read in one of two layouts: a res.videowp
 * array mapped straight onto SmallVideoDO, or a result.data array whose items are copied field by
 * field.
 */
package app.video.api;

import app.resources.Logger;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.privevia.assemble.security.crypto.CryptoUtil;
import com.privevia.network.api.smart.TextCallback;
import com.lorravo.tvproject.api.domain.SmallVideoDO;

import java.util.ArrayList;
import java.util.List;

class VideoResponseHandler implements TextCallback {
    /**
     * url is kept only for the log line.
     */
    final VideoApi api; final String url; final VideoApi.VideoListener listener;

    VideoResponseHandler(VideoApi api, String url, VideoApi.VideoListener listener) {
        this.api = api; this.url = url; this.listener = listener;
    }

    @Override
    public void onResult(String encryptedResult) {
        String result = CryptoUtil.decrypt(encryptedResult);
        JSONObject json = JSON.parseObject(result);
        Logger.log("WallPagerApi url:"+url+" , json: " + json.toJSONString());
        JSONObject resNode = json.getJSONObject("res");
        // The res node decides the layout; when it is absent, the result.data path is taken.
        if (resNode != null) {
            String videowpObj = resNode.getJSONArray("videowp").toJSONString();
            List<SmallVideoDO> data = JSON.parseArray(videowpObj, SmallVideoDO.class);
          listener.onVideosLoaded(data);
        }else {
            JSONArray items = json.getJSONObject("result").getJSONArray("data");
            List<SmallVideoDO> data = new ArrayList<>();
            // The double cast lets fastjson's JSONArray, which holds plain objects, be walked as
            // JSONObject items.
            for(JSONObject item : (Iterable<JSONObject>) (Iterable) items) {
                String url_video = item.getString("url_video");
                String title = item.getString("title");
                String url_gif = item.getString("url_gif");
                boolean isAd = false;
                // entries that carry an "is_ad" flag are skipped
                if(item.containsKey("is_ad")){
                    isAd = item.getBoolean("is_ad");
                    continue;
                }
                // Kept items map title to tag, url_video to view_video and url_gif to img, and
                // is_ad is false for every item that reaches here.
                SmallVideoDO vo = new SmallVideoDO();
                vo.tag = title;
                vo.view_video = url_video;
                vo.img = url_gif;
                vo.is_ad = isAd;
                data.add(vo);
            }
            listener.onVideosLoaded(data);
        }
    }

    @Override
    public void onError(String errorResult) {
    }
}
