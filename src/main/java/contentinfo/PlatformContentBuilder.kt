package contentinfo

// TypedDelegate type 26: the platform ContentInfo builder (API 31 and later).
typealias PlatformContentBuilder = app.bridge3.TypedDelegate
