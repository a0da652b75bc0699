package com.solvitec.dzmfkg.viewmodel

import android.content.Context

/**
 * The application context the music list hands to its view model, with the kind it was made for.
 */
class IdProviderClient(val context: Context, val kind: Int)
