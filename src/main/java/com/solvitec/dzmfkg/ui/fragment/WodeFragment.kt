/*
 * Inflates the profile layout and gives each of its five rows a ProfileMenuClickListener with its
 * own kind, from 0 to 4. The binding exists only between onCreateView and onDestroyView.
 */
package com.solvitec.dzmfkg.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.handlers.ProfileMenuClickListener
import com.solvitec.dzmfkg.databinding.FragmentWodeBinding

/**
 * Profile tab: each row opens its page through ProfileMenuClickListener.
 */
class WodeFragment : Fragment() {
    /**
     * Non-null only while the view exists; the !! uses in onCreateView and onViewCreated rely on
     * that.
     */
    var binding: FragmentWodeBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentWodeBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.llXieyi.setOnClickListener(ProfileMenuClickListener(this, 0))
        binding!!.llYinsi.setOnClickListener(ProfileMenuClickListener(this, 1))
        binding!!.llFeedback.setOnClickListener(ProfileMenuClickListener(this, 2))
        binding!!.llInfo.setOnClickListener(ProfileMenuClickListener(this, 3))
        binding!!.llSdk.setOnClickListener(ProfileMenuClickListener(this, 4))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding lets the old view tree be freed while the fragment instance itself
        // may live on.
        binding = null
    }
}
