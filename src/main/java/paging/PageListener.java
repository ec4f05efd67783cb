package paging;

/** Told of a pager's scroll and page changes. */
public interface PageListener {
    void onScrollStateChanged(int state);

    void onPageScrolled(int position, float offset);

    void onPageChanged(int position);
}
