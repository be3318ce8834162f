/*
 * Immutable value that pairs a pager position with whether the scroll was internal, with equality,
 * hashing and a string form all built from those two fields.
 */
package app.pager;

import audience.FormatUtils;

public final class PagerScrollEvent {
    public final boolean isInternalScroll;
    public final int position;

    public PagerScrollEvent(int position, boolean isInternalScroll) {
        this.position = position;
        this.isInternalScroll = isInternalScroll;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PagerScrollEvent)) {
            return false;
        }
        PagerScrollEvent pagerScrollEvent = (PagerScrollEvent) other;
        return this.position == pagerScrollEvent.position && this.isInternalScroll == pagerScrollEvent.isInternalScroll;
    }

    @Override
    public final int hashCode() {
        // Position times 31 plus the boolean's hash. For example, position 2 and internal true
        // give 62 + 1231 = 1293.
        int positionHash = Integer.hashCode(this.position) * 31;
        return Boolean.hashCode(this.isInternalScroll) + positionHash;
    }

    @Override
    public final String toString() {
        // Builds the prefix with the position and the next field label, then hands the boolean and
        // a closing parenthesis to FormatUtils.appendAndBuild.
        return FormatUtils.appendAndBuild(new StringBuilder("PagerScrollEvent(position=").append(this.position).append(", isInternalScroll="), this.isInternalScroll, ')');
    }
}
