/*
 * Fills Tab4Fragment's five view fields from the inflated layout. No listeners are attached here,
 * since Tab4Fragment sets the open button's listener itself in initViews.
 */
package dorrorel.compass.ifour.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import dorrorel.compass.ifour.R;

public class Tab4Fragment_ViewBinding implements Unbinder {
  /**
   * Every id must exist in source with the given type, or the lookup throws with the quoted field
   * name.
   */
  public Tab4Fragment_ViewBinding(Tab4Fragment target, View source) {
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.iconMark = Utils.findRequiredViewAsType(source, R.id.icon_mark, "field 'iconMark'", ImageView.class);
    target.open = Utils.findRequiredViewAsType(source, R.id.open, "field 'open'", QMUIAlphaImageButton.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.title2 = Utils.findRequiredViewAsType(source, R.id.title2, "field 'title2'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
