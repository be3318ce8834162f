/*
 * Describes one link a view refers to, as a type, a URL and an enabled flag, with value equality
 * so that duplicates collapse in a set. collectLinks walks a ViewInfo tree depth-first. It adds at
 * most one link for the view itself, chosen by its view type, then recurses into each child of a
 * container and merges everything into one HashSet.
 */
package app.pager;

import app.data.ObjectHolder;

import components.ComponentWrapper;
import components.ContainerInfo;
import components.ImageButtonInfo;
import components.MediaInfo;
import components.WebViewInfo;

import model.ImageType;
import model.UrlImage;

import common.ViewInfo;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

public final class LinkTarget {
    /**
     * Nullable Boolean; the two-argument constructor sets it to TRUE.
     */
    public final Boolean enabled;
    public final LinkType type;
    public final String url;

    public LinkTarget(LinkType linkType, String url) {
        this(linkType, url, Boolean.TRUE);
    }

    public LinkTarget(LinkType linkType, String url, Boolean enabled) {
        this.type = linkType;
        this.url = url;
        this.enabled = enabled;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LinkTarget)) {
            return false;
        }
        LinkTarget other = (LinkTarget) o;
        // type is compared by identity, which holds for enum constants, while url and enabled use
        // null-safe equals; two links that differ only in enabled are distinct.
        return type == other.type
                && (url == null ? other.url == null : url.equals(other.url))
                && (enabled == null ? other.enabled == null : enabled.equals(other.enabled));
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal links land in the same set
        // bucket; a null field contributes 0.
        return Arrays.hashCode(new Object[] {type, url, enabled});
    }

    // Collects the links of a view and, for containers, of all its children.
    public static HashSet collectLinks(ViewInfo viewInfo) {
        HashSet hashSet = new HashSet();
        switch (viewInfo.getType()) {
            case WEB_VIEW:
                hashSet.add(new LinkTarget(LinkType.WEB_PAGE, ((WebViewInfo) viewInfo).url));
                break;
            case IMAGE_BUTTON:
                ObjectHolder objectHolder = ((ImageButtonInfo) viewInfo).image;
                // Only an image button whose holder value is ImageType.URL yields an IMAGE link;
                // any other image kind adds nothing.
                if (((ImageType) objectHolder.value) == ImageType.URL) {
                    hashSet.add(new LinkTarget(LinkType.IMAGE, ((UrlImage) objectHolder).url));
                }
                break;
            case MEDIA:
                String mediaUrl = ((MediaInfo) viewInfo).url;
                // Branches on the raw ordinal of mediaType: ordinal 0 adds an IMAGE link, 1 and 2
                // add VIDEO links, and any other ordinal adds none.
                int mediaOrdinal = ((MediaInfo) viewInfo).mediaType.ordinal();
                switch (mediaOrdinal) {
                    case 0:
                        hashSet.add(new LinkTarget(LinkType.IMAGE, mediaUrl));
                        break;
                    case 1:
                    case 2:
                        hashSet.add(new LinkTarget(LinkType.VIDEO, mediaUrl));
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
        // The container check runs after the switch, so a container that also matches a case above
        // gives its own link plus its children's.
        if (viewInfo instanceof ContainerInfo) {
            for (ComponentWrapper componentWrapper : (List<ComponentWrapper>) ((ContainerInfo) viewInfo).getChildren()) {
                // Recurses through each wrapper's delegate; repeated links among children merge
                // because of equals and hashCode.
                hashSet.addAll(collectLinks(componentWrapper.delegate));
            }
        }
        return hashSet;
    }
}
