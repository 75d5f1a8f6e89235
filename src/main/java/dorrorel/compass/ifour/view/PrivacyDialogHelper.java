/*
 * The consent dialog shown before first use. Its text links to the user agreement and the privacy
 * policy. Agreeing is remembered, so later starts skip the dialog; disagreeing is not.
 */
package dorrorel.compass.ifour.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import dorrorel.compass.ifour.R;
import dorrorel.compass.ifour.activty.PrivacyActivity;

public class PrivacyDialogHelper {

    /**
     * Key in the "privacy" preferences. Only the agree button sets it.
     */
    private static final String KEY_AGREED = "privacy_agreed";

    public interface PrivacyDialogListener {
        void onAgree();

        void onDisagree();
    }

    /** Returns false, showing nothing, when the user has agreed before. */
    public static boolean showPrivacyDialog(Activity activity, PrivacyDialogListener listener) {
        SharedPreferences preferences = activity.getSharedPreferences("privacy", Context.MODE_PRIVATE);
        // Checked before anything is built, so a user who has agreed sees no dialog at all.
        if (preferences.getBoolean(KEY_AGREED, false)) {
            return false;
        }
        // The message is built in reading order, because link attaches each span at the current
        // end of the text.
        SpannableStringBuilder text = new SpannableStringBuilder("欢迎使用" + activity.getString(R.string.app_name) + "！请您仔细阅读");
        // Type 1 goes with the user-agreement label and 0 with the privacy-policy label; tapping
        // either passes it to PrivacyActivity.start.
        link(text, "《用户协议》", activity, 1);
        text.append("和");
        link(text, "《隐私政策》", activity, 0);
        text.append("，同意后开始使用。");
        TextView message = new TextView(activity);
        message.setPadding(48, 24, 48, 0);
        message.setText(text);
        // Without LinkMovementMethod the ClickableSpans would not respond to taps.
        message.setMovementMethod(LinkMovementMethod.getInstance());
        // The dialog cannot be cancelled, so back or an outside tap cannot close it without a
        // choice.
        new AlertDialog.Builder(activity)
                .setTitle("用户协议和隐私政策")
                .setView(message)
                .setCancelable(false)
                .setPositiveButton("同意", (dialog, which) -> {
                    // The choice is saved before onAgree runs, so a later start reads true even if
                    // the listener finishes the activity.
                    preferences.edit().putBoolean(KEY_AGREED, true).apply();
                    listener.onAgree();
                })
                .setNegativeButton("不同意", (dialog, which) -> listener.onDisagree())
                .show();
        // True tells the caller that the dialog is up and the next step waits for a listener call.
        return true;
    }

    private static void link(SpannableStringBuilder text, String label, Context context, int type) {
        // The start is taken before the append, and the span is exclusive at both ends, so the
        // link covers only the label and not the text added after it.
        int start = text.length();
        text.append(label);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                PrivacyActivity.start(context, type);
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
