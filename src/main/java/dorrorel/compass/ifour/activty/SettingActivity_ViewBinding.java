/*
 * Connects SettingActivity's layout to its fields and its click handler. It looks up the top bar
 * and the notice image by id and gives each of the four clickable views a debouncing listener that
 * forwards to viewClick. A missing id makes the lookup fail at bind time.
 */
package dorrorel.compass.ifour.activty;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import dorrorel.compass.ifour.R;

public class SettingActivity_ViewBinding implements Unbinder {
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    View view;
    // The notice view is looked up once, kept in the local view so the listener can be attached,
    // and cast to ImageView for the field.
    target.qib_user_notice = Utils.castView(view = Utils.findRequiredView(source, R.id.qib_user_notice, "field 'qib_user_notice' and method 'viewClick'"), R.id.qib_user_notice, "field 'qib_user_notice'", ImageView.class);
    // The debouncing listener drops a click that arrives before clicks are enabled again, so a
    // fast double tap does not flip the flag twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                
      target.viewClick(v);
            }
        });
    // Feedback, policy and layoutPrivacy need only listeners, not fields.
    Utils.findRequiredView(source, R.id.feedback, "method 'viewClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                
      target.viewClick(v);
            }
        });
    Utils.findRequiredView(source, R.id.policy, "method 'viewClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                
      target.viewClick(v);
            }
        });
    Utils.findRequiredView(source, R.id.layoutPrivacy, "method 'viewClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                
      target.viewClick(v);
            }
        });
  }

  @Override
  public void unbind() {
  }
}
