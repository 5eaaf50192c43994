/*
 * Binds LinkFrag's loading overlay, title text and download button from the given view root, and
 * clears them again on unbind.
 */
package nortanex.com.kissanime.frag;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nortanex.com.kissanime.R;

public class LinkFrag_ViewBinding implements Unbinder {
  private LinkFrag target;

  public LinkFrag_ViewBinding(LinkFrag target, View source) {
    this.target = target;

    // Each lookup throws at once when the id is absent or the view has another type, so a missing
    // view shows up here rather than later.
    target.loading = Utils.findRequiredViewAsType(source, R.id.layoutProgressBar, "field 'loading'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.btnDown = Utils.findRequiredViewAsType(source, R.id.btnDown, "field 'btnDown'", Button.class);
  }

  @Override
  public void unbind() {
    LinkFrag target = this.target;
    // A second unbind throws because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loading = null;
    target.tvName = null;
    target.btnDown = null;
  }
}
