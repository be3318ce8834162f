package contentinfo

/** The ContentInfo builder over the platform builder (API 31 and later): TypedDelegate type 26. */
typealias PlatformContentBuilder = app.bridge3.TypedDelegate
