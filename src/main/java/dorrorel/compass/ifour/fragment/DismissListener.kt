/*
 * Shared singleton dialog action that dismisses the dialog its button belongs to, whatever index is
 * passed; both sensor checks pass it as the confirm action.
 */
package dorrorel.compass.ifour.fragment

import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction

internal object DismissListener : QMUIDialogAction.ActionListener {
    override fun onClick(dialog: QMUIDialog?, which: Int) {
        dialog!!.dismiss()
    }
}
