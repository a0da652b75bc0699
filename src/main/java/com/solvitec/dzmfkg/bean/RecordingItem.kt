/*
 * Pairs a recording's file name, Uri and time text with a mutable selection flag.
 */
package com.solvitec.dzmfkg.bean

import android.net.Uri

class RecordingItem(var isSelected: Boolean = false, val fileName: String, val uri: Uri, val time: String)
