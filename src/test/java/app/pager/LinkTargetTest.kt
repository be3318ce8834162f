/*
 * Tests for LinkTarget.collectLinks. It returns a LinkTarget with a type and url for each web
 * view, URL image button and media item, including those inside nested containers. Box builds
 * container nodes by hand from TypedViewInfo children. The second test builds the same shapes by
 * parsing JSON through ComponentModel.
 */
package app.pager

import app.pager.LinkTarget
import app.pager.LinkType
import components.ChildComponent
import components.ComponentData
import components.ComponentModel
import components.ContainerInfo
import components.ImageButtonInfo
import components.MediaInfo
import components.TypedViewInfo
import components.WebViewInfo
import json.JsonValue
import model.ImageType
import model.MediaType
import model.UrlImage
import org.junit.Assert.assertEquals
import org.junit.Test

class LinkTargetTest {
    /**
     * Only the type key is set; URLs and images reach the subclasses through constructor
     * arguments.
     */
    private fun base(type: String) = ComponentData(JsonValue.parseString("""{"type":"$type"}""").optMap())

    private class Box(kids: List<TypedViewInfo>) : TypedViewInfo(ComponentData(JsonValue.parseString("""{"type":"container"}""").optMap())), ContainerInfo {
        // Each child is wrapped in ChildComponent before getChildren returns it.
        private val wrapped = kids.map { ChildComponent(it) }
        override fun getChildren(): List<*> = wrapped
    }

    /**
     * Compared as a set of (type, url) pairs, so order and duplicates do not matter.
     */
    private fun links(view: common.ViewInfo) = LinkTarget.collectLinks(view).map { val l = it as LinkTarget; l.type to l.url }.toSet()

    @Test fun collectsLinksOfNestedViews() {
        val icon = UrlImage("icon").apply { value = ImageType.ICON }
        // The inner Box shows that collection descends into nested containers. The icon button
        // gives no link, images map to IMAGE, and both video and YouTube media map to VIDEO.
        val tree = Box(listOf(
            WebViewInfo(base("web_view"), "https://a/page"),
            ImageButtonInfo(base("image_button"), UrlImage("https://a/button.png")),
            ImageButtonInfo(base("image_button"), icon),
            Box(listOf(
                MediaInfo(base("media"), "https://a/pic.jpg", MediaType.IMAGE),
                MediaInfo(base("media"), "https://a/clip.mp4", MediaType.VIDEO),
                MediaInfo(base("media"), "https://y/watch", MediaType.YOUTUBE)))))
        assertEquals(setOf(
            LinkType.WEB_PAGE to "https://a/page", LinkType.IMAGE to "https://a/button.png",
            LinkType.IMAGE to "https://a/pic.jpg", LinkType.VIDEO to "https://a/clip.mp4",
            LinkType.VIDEO to "https://y/watch"), links(tree))
        assertEquals(emptySet<Any>(), links(ImageButtonInfo(base("image_button"), icon)))
        // A lone web view gives exactly one link, and that link is enabled.
        assertEquals(true, (LinkTarget.collectLinks(WebViewInfo(base("web_view"), "u")).single() as LinkTarget).enabled)
    }

    @Test fun collectsLinksOfEachParsedChild() {
        // Each case wraps one child view in a container JSON, so only that child's link, if any,
        // is collected.
        fun model(view: String) = links(ComponentModel(JsonValue.parseString("""{"type":"container","identifier":"c","view":$view}""").optMap()))
        assertEquals(setOf(LinkType.WEB_PAGE to "https://a/page"), model("""{"type":"web_view","url":"https://a/page"}"""))
        assertEquals(setOf(LinkType.IMAGE to "https://a/b.png"), model("""{"type":"image_button","image":{"type":"url","url":"https://a/b.png"}}"""))
        // An icon image carries no URL, so the button gives no link.
        assertEquals(emptySet<Any>(), model("""{"type":"image_button","image":{"type":"icon","icon":"close"}}"""))
        assertEquals(setOf(LinkType.VIDEO to "https://a/c.mp4"), model("""{"type":"media","url":"https://a/c.mp4","media_type":"video"}"""))
        // A label has no URL field, so nothing is collected.
        assertEquals(emptySet<Any>(), model("""{"type":"label"}"""))
    }
}
