/*
 * Display content variants, each with a list of URLs and a fixed content type set by its subclass.
 * All of them default to an empty URL list. Only the layout variant can report itself as embedded,
 * and only when built with embedded true; every other variant returns false.
 */
package displaycontent

import urls.UrlInfo

enum class DisplayContentType { BANNER, FULLSCREEN, HTML, MODAL, CUSTOM, LAYOUT }

abstract class DisplayContent(val urls: List<UrlInfo>, private val type: DisplayContentType) {
    open fun isEmbedded(): Boolean = false
    /**
     * Final, so no subclass can report a type other than the one it passed to the constructor.
     */
    fun contentType(): DisplayContentType = type
}

class BannerContent(urls: List<UrlInfo> = emptyList()) : DisplayContent(urls, DisplayContentType.BANNER)

class FullscreenContent(urls: List<UrlInfo> = emptyList()) : DisplayContent(urls, DisplayContentType.FULLSCREEN)

class HtmlContent(urls: List<UrlInfo> = emptyList()) : DisplayContent(urls, DisplayContentType.HTML)

class ModalContent(urls: List<UrlInfo> = emptyList()) : DisplayContent(urls, DisplayContentType.MODAL)

class CustomContent(urls: List<UrlInfo> = emptyList()) : DisplayContent(urls, DisplayContentType.CUSTOM)

class LayoutContent(urls: List<UrlInfo> = emptyList(), private val embedded: Boolean = false) : DisplayContent(urls, DisplayContentType.LAYOUT) {
    override fun isEmbedded() = embedded
}
