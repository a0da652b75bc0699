package app.util

import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.Fragment
import navigation.ActivityLauncher

object Navigator {
    /**
     * Starts the activity class from the fragment with the bundle as its extras.
     */
    fun start(fragment: Fragment, bundle: Bundle, cls: Class<*>) {
        ActivityLauncher.start(fragment.requireContext(), bundle, cls)
    }

    fun show(fragment: Fragment, message: String) {
        Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show()
    }
}
