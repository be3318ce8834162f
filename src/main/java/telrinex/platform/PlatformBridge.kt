package telrinex.platform

/** The platform object that guards the font cache. */
class PlatformBridge
