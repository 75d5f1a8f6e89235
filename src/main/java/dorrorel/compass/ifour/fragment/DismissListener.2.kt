/*
 * Shared singleton dialog action that dismisses the dialog its button belongs to; checkSensors
 * passes it as the confirm action.
 */
package dorrorel.compass.ifour.fragment

import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction

internal class DismissListener private constructor() :
    QMUIDialogAction.ActionListener {
    override fun onClick(dialog: QMUIDialog?, which: Int) {
        dialog!!.dismiss()
    }

    companion object {
        val instance: DismissListener = DismissListener()
    }

}
