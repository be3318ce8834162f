package configdata

/** Where the capture SDK's remote configuration is stored. */
class ConfigRepository
