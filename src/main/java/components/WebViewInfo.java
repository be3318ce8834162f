package components;

/** A web view that loads url. */
public final class WebViewInfo extends TypedViewInfo {
    public final String url;

    public WebViewInfo(ComponentInfo base, String url) {
        super(base);
        this.url = url;
    }
}
