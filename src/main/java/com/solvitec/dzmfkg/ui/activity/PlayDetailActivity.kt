package com.solvitec.dzmfkg.ui.activity

import androidx.appcompat.app.AppCompatActivity

/**
 * Only its simple name is used: KsingFinishActivity registers with the player under it.
 */
class PlayDetailActivity : AppCompatActivity()
