/* Stand-in for Umeng share (com.umeng.socialize; a service not rebuilt): no share platform is installed here, so
 * sharing and sign-in answer as a device without QQ or WeChat would. */
package com.umeng.socialize.media;

/** A link to share, with its title, description and thumbnail. */
public class UMWeb {
    private final String url;
    private String title;
    private String description;
    private UMImage thumb;

    public UMWeb(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }
}
