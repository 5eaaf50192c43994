/*
 * Wires DetailActivity's @BindView fields and its bookmark click to views under a given root.
 * Utils.findRequiredViewAsType fails fast when an id is missing or has the wrong type. The
 * constructor also keeps the bookmark view so that unbind can detach its listener. unbind clears
 * every field, drops the target, and throws if called a second time.
 */
package nortanex.com.kissanime.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nortanex.com.kissanime.R;

public class DetailActivity_ViewBinding implements Unbinder {
  private DetailActivity target;

  private View bookmarkButton;

  public DetailActivity_ViewBinding(DetailActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.layoutProgressBar, "field 'loading'", RelativeLayout.class);
    target.imgDetail = Utils.findRequiredViewAsType(source, R.id.imgComic, "field 'imgDetail'", ImageView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.imgFavorites = Utils.findRequiredViewAsType(source, R.id.img_bookmark, "field 'imgFavorites'", ImageView.class);
    target.imgads = Utils.findRequiredViewAsType(source, R.id.imgads, "field 'imgads'", ImageView.class);
    target.textads = Utils.findRequiredViewAsType(source, R.id.textads, "field 'textads'", TextView.class);
    target.lyapp = Utils.findRequiredViewAsType(source, R.id.lyapp, "field 'lyapp'", LinearLayout.class);
    // The bookmark button is not a field on the activity; the binding keeps it only so the
    // listener can be removed later. DebouncingOnClickListener drops rapid repeat clicks before
    // calling favorite.
    bookmarkButton = Utils.findRequiredView(source, R.id.btnBookMark, "method 'favorite'");
    bookmarkButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.favorite();
      }
    });
  }

  @Override
  public void unbind() {
    DetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second unbind fails the null check above.
    this.target = null;

    target.tabLayout = null;
    target.viewpager = null;
    target.tvTitle = null;
    target.loading = null;
    target.imgDetail = null;
    target.tv2 = null;
    target.imgFavorites = null;
    target.imgads = null;
    target.textads = null;
    target.lyapp = null;

    bookmarkButton.setOnClickListener(null);
    bookmarkButton = null;
  }
}
