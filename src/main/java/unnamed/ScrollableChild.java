package unnamed;

import ru.noties.scrollable.ScrollableLayout;

/** A shop page that can scroll and takes over a fling that the header could not use. */
public interface ScrollableChild extends ScrollableLayout.CanScrollVerticallyDelegate, ScrollableLayout.OnFlingOverListener {
}
