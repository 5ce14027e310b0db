package unnamed;

import ru.noties.scrollable.ScrollableLayout;

/** A shop page that tells the shop tab's ScrollableLayout whether its list can still scroll. */
public interface ScrollableFragment extends ScrollableLayout.CanScrollVerticallyDelegate {
}
