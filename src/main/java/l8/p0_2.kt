package l8

// A crash report: the SDK and app it came from.
class p0_2(val sdkVersion: String, val gmpAppId: String, val platform: Int, val installationUuid: String)
