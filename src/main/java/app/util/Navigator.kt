package app.util

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.Fragment

object Navigator {
    /**
     * Starts the activity class from the fragment with the bundle as its extras.
     */
    fun start(fragment: Fragment, bundle: Bundle, cls: Class<*>) {
        val intent = Intent(fragment.requireContext(), cls)
        intent.putExtras(bundle)
        fragment.startActivity(intent)
    }

    fun show(fragment: Fragment, message: String) {
        Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show()
    }
}
