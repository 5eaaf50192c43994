/*
 * Binds NewestFrag's load-more list, loading overlay and swipe-refresh layout from the inflated
 * root, and nulls the three fields on unbind.
 */
package nortanex.com.kissanime.frag;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nortanex.com.kissanime.R;
import nortanex.com.kissanime.cusview.LoadMoreListView;

public class NewestFrag_ViewBinding implements Unbinder {
  private NewestFrag target;

  public NewestFrag_ViewBinding(NewestFrag target, View source) {
    this.target = target;

    // Each lookup throws during binding if the id is missing or the view is of another type.
    target.rvMovie = Utils.findRequiredViewAsType(source, R.id.rvMovie, "field 'rvMovie'", LoadMoreListView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.layoutProgressBar, "field 'loading'", RelativeLayout.class);
    target.swiperefresh = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swiperefresh'", android.support.v4.widget.SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NewestFrag target = this.target;
    // Calling unbind a second time throws, since target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMovie = null;
    target.loading = null;
    target.swiperefresh = null;
  }
}
