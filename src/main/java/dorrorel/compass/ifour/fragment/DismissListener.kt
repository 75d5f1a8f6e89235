/*
 * Dismisses the dialog it is attached to as an action listener, whatever index is passed.
 */
package dorrorel.compass.ifour.fragment

import com.qmuiteam.qmui.widget.dialog.b
import com.qmuiteam.qmui.widget.dialog.c

internal object DismissListener : c.b {
    override fun a(
        dialog: b,
        index: Int
    ) {
        dialog.dismiss()
    }
}
