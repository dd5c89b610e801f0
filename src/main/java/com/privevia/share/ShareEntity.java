/*
 * Immutable share request: the four kept fields are final and are set once, in the constructor.
 */
package com.privevia.share;

/**
 * What to share. An image path shares the image, else a web URL a link, else the description as
 * text. Thumbnail, music, video and mini-program fields are taken but not shared to WeChat.
 */
public class ShareEntity {
    public final String title;
    public final String description;
    public final String webUrl;
    public final String imagePath;

    /**
     * Only title, description, webUrl and imagePath are stored. thumbPath comes before imagePath
     * in the argument list, so positional arguments must follow this order.
     */
    public ShareEntity(String title, String description, String webUrl, String thumbPath, String imagePath,
                       String musicUrl, String videoUrl, String miniProgramId, String miniProgramPath) {
        this.title = title;
        this.description = description;
        this.webUrl = webUrl;
        this.imagePath = imagePath;
    }
}
