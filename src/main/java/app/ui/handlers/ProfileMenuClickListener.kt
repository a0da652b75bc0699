/*
 * Turns a menu index fixed at construction into an activity launch from the profile screen.
 * Indexes 0, 1 and 3, and every other unlisted value, open HtmlActivity with a page address under
 * "url" and a heading under "title". Index 2 opens FeedBackActivity with no extras.
 */
package app.ui.handlers

import android.content.Intent
import android.view.View
import com.solvitec.dzmfkg.ui.activity.FeedBackActivity
import com.solvitec.dzmfkg.ui.activity.HtmlActivity
import com.solvitec.dzmfkg.ui.fragment.WodeFragment

class ProfileMenuClickListener(
    private val fragment: WodeFragment,
    private val menuItem: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (menuItem) {
            0 -> {
                // 用户协议
                val intent = Intent(fragment.requireContext(), HtmlActivity::class.java)
                intent.putExtra("url", "https://app-docs.example/ruoyi-admin/profile/agreement/kg_dzkg/user.html")
                intent.putExtra("title", "用户协议")
                // The fragment starts this activity itself, which requires it to be attached to a
                // host.
                fragment.startActivity(intent)
            }
            1 -> {
                // 隐私政策
                val intent = Intent(fragment.requireContext(), HtmlActivity::class.java)
                intent.putExtra("url", "https://app-docs.example/ruoyi-admin/profile/agreement/kg_dzkg/privacy.html")
                intent.putExtra("title", "隐私政策")
                fragment.startActivity(intent)
            }
            2 -> {
                // 反馈建议
                val intent = Intent(fragment.requireContext(), FeedBackActivity::class.java)
                fragment.startActivity(intent)
            }
            3 -> {
                // 个人信息收集清单
                val intent = Intent(fragment.requireContext(), HtmlActivity::class.java)
                intent.putExtra("url", "https://app-docs.example/ruoyi-admin/profile/agreement/kd_kdcxzs/privacylist.html")
                intent.putExtra("title", "个人信息收集清单")
                // Unlike indexes 0 to 2, this branch launches through the fragment's Context;
                // requireContext throws if the fragment is detached.
                fragment.requireContext().startActivity(intent)
            }
            else -> {
                // sdk共享清单
                val intent = Intent(fragment.requireContext(), HtmlActivity::class.java)
                // Every index above 3, and any negative index, reaches this branch.
                intent.putExtra("url", "https://app-docs.example/ruoyi-admin/profile/agreement/kd_kdcxzs/sdklist.html")
                intent.putExtra("title", "sdk共享清单")
                fragment.requireContext().startActivity(intent)
            }
        }
    }
}
