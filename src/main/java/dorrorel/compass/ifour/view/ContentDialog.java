/*
 * Shows a text in a dialog with a cancel button that dismisses it; setContent returns the dialog
 * so calls can be chained.
 */
package dorrorel.compass.ifour.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import dorrorel.compass.ifour.R;

public class ContentDialog extends Dialog {
    private String content = "";

    public ContentDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    private void initViews() {
        ((TextView)findViewById(R.id.content)).setText(content);

        findViewById(R.id.qtv_dialog_cancel).setOnClickListener(view -> {
            onCancelClicked(view);
        });
    }

    private void onCancelClicked(View view){
        dismiss();
    }

    /**
     * Must be called before the dialog is first shown. The text view is filled once in onCreate,
     * so later calls do not update it.
     */
    public ContentDialog setContent(String content) {
        this.content = content;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_input);
        initViews();
    }
}
