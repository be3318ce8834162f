package telrinex.platform

class PlatformBridge
