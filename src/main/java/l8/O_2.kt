package l8

// The operating system of a crash report.
data class O_2(val version: String, val platform: Int, val jailbroken: Boolean, val buildVersion: String)
