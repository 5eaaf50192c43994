/*
 * Binds ListEpisodeFrag's episode grid and page layout from the fragment's root view, and clears
 * both fields on unbind.
 */
package nortanex.com.kissanime.frag;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nortanex.com.kissanime.R;

public class ListEpisodeFrag_ViewBinding implements Unbinder {
  private ListEpisodeFrag target;

  public ListEpisodeFrag_ViewBinding(ListEpisodeFrag target, View source) {
    this.target = target;

    // Missing or mistyped views fail here, during binding.
    target.lvEpisode = Utils.findRequiredViewAsType(source, R.id.lvEpisode, "field 'lvEpisode'", GridView.class);
    target.layoutPage = Utils.findRequiredViewAsType(source, R.id.layoutPage, "field 'layoutPage'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ListEpisodeFrag target = this.target;
    // Unbinding twice throws, since target is set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvEpisode = null;
    target.layoutPage = null;
  }
}
