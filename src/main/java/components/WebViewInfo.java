/*
 * Typed view info that adds a web url to the delegated base info.
 */
package components;

public final class WebViewInfo extends TypedViewInfo {
    public final String url;

    public WebViewInfo(ComponentInfo base, String url) {
        super(base);
        this.url = url;
    }
}
