/*
 * Binds SettingFragment's fields and routes clicks on four views to viewClick. Each click listener
 * is an anonymous butterknife.b.b whose a(View) passes the clicked view on, and viewClick tells
 * the views apart by id.
 */
package dorrorel.compass.ifour.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.b.c;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import dorrorel.compass.ifour.R;

public class SettingFragment_ViewBinding implements Unbinder {
  public SettingFragment_ViewBinding(final SettingFragment target, View source) {
    // The field topBar is read from R.id.topbar, whose spelling differs from the field name.
    target.topBar = c.c(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    View view;
    view = c.b(source, R.id.qib_user_notice, "field 'qib_user_notice' and method 'viewClick'");
    // The same view that receives the click listener is also stored as qib_user_notice, typed as
    // ImageView.
    target.qib_user_notice = c.a(view, R.id.qib_user_notice, "field 'qib_user_notice'", ImageView.class);
    view.setOnClickListener(new butterknife.b.b() {
      @Override
      public void a(View p0) {
        target.viewClick(p0);
      }
    });
    // feedback, policy and layoutPrivacy get listeners only; no field holds them.
    view = c.b(source, R.id.feedback, "method 'viewClick'");
    view.setOnClickListener(new butterknife.b.b() {
      @Override
      public void a(View p0) {
        target.viewClick(p0);
      }
    });
    view = c.b(source, R.id.policy, "method 'viewClick'");
    view.setOnClickListener(new butterknife.b.b() {
      @Override
      public void a(View p0) {
        target.viewClick(p0);
      }
    });
    view = c.b(source, R.id.layoutPrivacy, "method 'viewClick'");
    view.setOnClickListener(new butterknife.b.b() {
      @Override
      public void a(View p0) {
        target.viewClick(p0);
      }
    });
  }

  /**
   * Empty, so the listeners and stored fields remain after unbind.
   */
  @Override
  public void unbind() {
  }
}
