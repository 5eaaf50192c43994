/*
 * Assigns DownloadActivity's six @BindView fields from views under a given root.
 * Utils.findRequiredViewAsType throws when a required id is absent or has the wrong type. unbind
 * nulls the same fields and the target, and a second call throws IllegalStateException. No click
 * listeners are bound here; the activity attaches the download buttons' listeners itself in
 * onCreate.
 */
package nortanex.com.kissanime.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nortanex.com.kissanime.R;

public class DownloadActivity_ViewBinding implements Unbinder {
  private DownloadActivity target;

  public DownloadActivity_ViewBinding(DownloadActivity target, View source) {
    this.target = target;

    target.loading = Utils.findRequiredViewAsType(source, R.id.layoutProgressBar, "field 'loading'", RelativeLayout.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.btnDown1 = Utils.findRequiredViewAsType(source, R.id.btnDown1, "field 'btnDown1'", TextView.class);
    target.btnDown2 = Utils.findRequiredViewAsType(source, R.id.btnDown2, "field 'btnDown2'", TextView.class);
    target.btnDown3 = Utils.findRequiredViewAsType(source, R.id.btnDown3, "field 'btnDown3'", TextView.class);
    target.btnDown4 = Utils.findRequiredViewAsType(source, R.id.btnDown4, "field 'btnDown4'", TextView.class);
  }

  @Override
  public void unbind() {
    DownloadActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loading = null;
    target.tv1 = null;
    target.btnDown1 = null;
    target.btnDown2 = null;
    target.btnDown3 = null;
    target.btnDown4 = null;
  }
}
