/*
 * Turns scroll events into at most one load-more request at a time. onScroll calls the listener
 * once the last item is in view and sets loading, which blocks further calls until finishLoading
 * clears it.
 */
package nortanex.com.kissanime.cusview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * A list that asks its listener for more items once the user reaches its last item, and not again
 * until finishLoading() is called.
 */
public class LoadMoreListView extends ListView implements AbsListView.OnScrollListener {

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    private OnLoadMoreListener onLoadMoreListener;
    private boolean loading;

    public LoadMoreListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnScrollListener(this);
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        onLoadMoreListener = listener;
    }

    public void finishLoading() {
        loading = false;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // totalItemCount > 0 keeps an empty list (0 + 0 >= 0) from firing. For example, first 10,
        // 5 visible and 15 in all gives 15 >= 15, which fires.
        if (!loading && onLoadMoreListener != null && totalItemCount > 0
                && firstVisibleItem + visibleItemCount >= totalItemCount) {
            // Set before the call, since onScroll runs again on every scroll step while the end
            // stays in view.
            loading = true;
            onLoadMoreListener.onLoadMore();
        }
    }
}
