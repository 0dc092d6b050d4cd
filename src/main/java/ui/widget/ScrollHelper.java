package ui.widget;

import android.view.View;

/**
 * Holds the interface of views that hand out the view that scrolls inside them.
 */
public class ScrollHelper {

    public interface ScrollableContainer {
        View getScrollableView();
    }
}
