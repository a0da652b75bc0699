/*
 * One click listener serves several screens, and kind chooses the action, casting source to the
 * screen that action expects. Kind 0 accepts the agreement dialog, kinds 1 to 3 close an activity,
 * and kind 4 toggles edit mode on the works fragment.
 */
package app.ui.listeners

import android.view.View
import com.solvitec.dzmfkg.ui.activity.GeDanListActivity
import com.solvitec.dzmfkg.ui.activity.HtmlActivity
import com.solvitec.dzmfkg.ui.activity.MusicListActivity
import com.solvitec.dzmfkg.ui.fragment.WorksFragment
import app.common.PrefsCache

class ActionClickListener(
    val source: View.OnCreateContextMenuListener,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val dialog = source as AgreementDialog
                // 检查复选框状态
                if (!dialog.agreeCheckBox.isChecked) { dialog.agreeCheckBox.isChecked = !dialog.agreeCheckBox.isChecked }
                // 保存同意状态
                dialog.dismiss()
                // The flag is saved after dismissal and before the callback, so the callback
                // always receives true.
                PrefsCache.getInstance().putBoolean("is_agreement", true)
                dialog.agreeCallback.onResult(true) }
            1 -> { (source as GeDanListActivity).finish() }
            2 -> { (source as HtmlActivity).finish() }
            3 -> { (source as MusicListActivity).finish() }
            // The label reads 完成 while editing and 编辑 otherwise. The flag flips after
            // updateEditMode, and the whole adapter is then refreshed. The binding!! assertion
            // throws if the fragment's view is gone.
            4 -> { val fragment = source as WorksFragment; val editing = fragment.isEditing; if (!editing) { fragment.updateEditMode(true); fragment.binding!!.tvNamager.text = "完成" } else { fragment.updateEditMode(false); fragment.binding!!.tvNamager.text = "编辑" }; fragment.isEditing = !editing; fragment.adapter.notifyDataSetChanged() }
        }
    }
}
