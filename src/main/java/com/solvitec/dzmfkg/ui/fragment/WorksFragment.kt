/*
 * onViewCreated sets up the adapter, the edit label and the row click. onResume rebuilds the list
 * from the Recordings folder each time, turning every file into a RecordingItem with a content Uri
 * and a formatted date. isEditing gates selection toggling; updateEditMode only clears selections
 * when leaving edit mode.
 */
package com.solvitec.dzmfkg.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.listeners.ActionClickListener
import com.solvitec.dzmfkg.adapter.GeDanListAdapter
import com.solvitec.dzmfkg.bean.RecordingItem
import com.solvitec.dzmfkg.databinding.FragmentSingerListBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Works tab: the takes saved in the app's Recordings folder, newest first. The 编辑/完成 label
 * switches edit mode (ActionClickListener kind 4); in edit mode a tap toggles a take's selection.
 */
class WorksFragment : Fragment() {
    var binding: FragmentSingerListBinding? = null
    /**
     * Read by the row click handler; this class does not set it.
     */
    var isEditing = false
    /**
     * Created in onViewCreated; onResume and updateEditMode would throw if called before that.
     */
    lateinit var adapter: GeDanListAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSingerListBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = GeDanListAdapter()
        binding!!.recySingerList.layoutManager = LinearLayoutManager(requireContext())
        binding!!.recySingerList.adapter = adapter
        binding!!.tvNamager.setOnClickListener(ActionClickListener(this, 4))
        // The lambda's adapter parameter shadows the field. A null item for a stale position is
        // skipped.
        adapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position)
            if (isEditing && item != null) {
                item.isSelected = !item.isSelected
                adapter.notifyItemChanged(position)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reread on every return, so a take saved meanwhile shows up.
        val files = requireContext().getExternalFilesDir("Recordings")?.listFiles()?.filter { it.isFile }
            ?.sortedByDescending { it.lastModified() } ?: emptyList()
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
        adapter.submitList(files.map {
            // Every item starts unselected, so any selection is lost on each resume. getUriForFile
            // throws if no FileProvider with the package name plus ".provider" covers the folder.
            RecordingItem(
                false,
                it.name,
                FileProvider.getUriForFile(requireContext(), "${requireContext().packageName}.provider", it),
                format.format(Date(it.lastModified()))
            )
        })
        // The empty-works image shows only when no file was found.
        binding!!.ivNoworks.visibility = if (files.isEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * Leaving edit mode clears every selection; the caller redraws the rows.
     */
    fun updateEditMode(editing: Boolean) {
        if (!editing) {
            // Only the flags change here; no notify is sent from this method.
            adapter.items.forEach { it.isSelected = false }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding lets the old view tree be freed; the !! uses assume a live view.
        binding = null
    }
}
