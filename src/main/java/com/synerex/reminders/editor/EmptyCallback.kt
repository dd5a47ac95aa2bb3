/*
 * Dismiss listener for the help overlay that does nothing when called.
 */
package com.synerex.reminders.editor

import com.synerex.reminders.editor.HelpDialogFragment

class emptyCallback : HelpDialogFragment.OnDismissListener{
    override fun onDismiss() {
    }

}
