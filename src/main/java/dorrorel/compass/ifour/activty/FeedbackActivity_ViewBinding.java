/*
 * Connects FeedbackActivity's views and its submit button to the activity. The three fields are
 * looked up by id with required, type-checked lookups, and btnSubmit gets a click listener that
 * forwards to onViewClick.
 */
package dorrorel.compass.ifour.activty;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import dorrorel.compass.ifour.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {

    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
    target.etphonenum = Utils.findRequiredViewAsType(source, R.id.etphonenum, "field 'etphonenum'", EditText.class);

    Utils.findRequiredView(source, R.id.btnSubmit, "method 'onViewClick'")
        .setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clicked) {
            target.onViewClick(clicked);
          }
        });
  }

  @Override
  public void unbind() {
  }
}
