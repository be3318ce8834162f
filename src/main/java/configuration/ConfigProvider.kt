package configuration

/** Supplies the configuration a drag-and-drop start is checked against. */
interface ConfigProvider
