/*
 * Exposes a Pager's page count, visible pages, column count and scroll offset through
 * PagerLayoutInfo. Every call reads the pager's current layout info, so results follow the latest
 * layout without caching.
 */
package unnamed;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

public final class ListPagerAdapter implements PagerLayoutInfo {
    public final Pager state;

    public ListPagerAdapter(final Pager state) {
        this.state = state;
    }

    @Override
    public final int getItemCount() {
        return this.state.getPageCount();
    }

    @Override
    public final boolean hasItems() {
        return !((Collection) this.state.getLayoutInfo().visiblePages).isEmpty();
    }

    @Override
    public final int getLastVisibleIndex() {
        // Requires at least one visible page, since Kotlin's last throws on an empty list; the
        // index is capped at pageCount - 1.
        return Math.min(this.state.getPageCount() - 1, ((PageInfo) CollectionsKt.last(this.state.getLayoutInfo().visiblePages)).index);
    }

    @Override
    public final int getColumnCount() {
        PagerUtils pager = this.state;
        if (pager.getLayoutInfo().visiblePages.size() == 0) {
            return 0;
        } else {
            int viewportSize = LayoutInfoUtils.viewportSize(pager.getLayoutInfo());
            int pageExtent = pager.getLayoutInfo().pageSize + pager.getLayoutInfo().pageSpacing;
            // Columns are whole pages that fit the viewport: viewport 1000 with page 300 and
            // spacing 20 gives 1000 / 320 = 3. A zero extent or a page wider than the viewport
            // falls through to 1.
            if (pageExtent != 0) {
                int columns = viewportSize / pageExtent;
                if (columns >= 1) {
                    return columns;
                }
            }

            return 1;
        }
    }

    @Override
    public final int getScrollOffset() {
        // A negative offset is reported as 0.
        return Math.max(0, this.state.scrollOffset);
    }
}
