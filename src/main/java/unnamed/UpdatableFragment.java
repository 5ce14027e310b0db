package unnamed;

import ru.noties.scrollable.ScrollableLayout;

/** A shop page that takes over a fling that the header could not use. */
public interface UpdatableFragment extends ScrollableLayout.OnFlingOverListener {
}
