// Stand-in for androidx.window: the window's size class (only a type here).
package androidx.window.core.layout

class WindowSizeClass
