package nav

import android.view.MenuItem
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.solvitec.dzmfkg.R
import com.solvitec.dzmfkg.ui.activity.MainActivity

/**
 * Kind 2: the main screen's bottom navigation. Choosing an item shows its page, keeps the tab's key
 * for the interstitial's close and asks for the tab's first-use interstitial.
 */
class NavItemSelectedListener(
    val kind: Int,
    val viewPager: ViewPager2,
    val activity: MainActivity
) : BottomNavigationView.OnNavigationItemSelectedListener {

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val index = when (item.itemId) {
            R.id.nav_home -> 0
            R.id.nav_works -> 1
            R.id.nav_mine -> 2
            else -> return false
        }
        viewPager.setCurrentItem(index, false)
        activity.pendingTabKey = "tab${index + 1}"
        activity.promptUnusedTab(index)
        return true
    }
}
