/*
 * Adapts pager scroll callbacks and plain boolean values into emissions on one EventStream,
 * wrapping each scroll callback as a PagerScrollEvent.
 */
package app.pager;

import flows.EventStream;
import flows.EventStreamImpl;

import hub.HubListener;
import hub.HubObserver;

import scroll.PagerScrollListener;

public final class ScrollEventForwarder implements PagerScrollListener, HubListener, HubObserver {
    /**
     * Must be an EventStreamImpl at runtime, because both emit paths cast to it.
     */
    public final EventStream target;

    public ScrollEventForwarder(EventStream target) {
        this.target = target;
    }

    @Override
    public void onPagerScroll(int position, boolean isInternalScroll) {
        ((EventStreamImpl) this.target).emit(new PagerScrollEvent(position, isInternalScroll));
    }

    public void forwardBoolean(boolean value) {
        ((EventStreamImpl) this.target).emit(Boolean.valueOf(value));
    }
}
