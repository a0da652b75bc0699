/*
 * Plain holder whose fields are fixed at construction, except bgcolorType, which callers may
 * reassign.
 */
package com.solvitec.dzmfkg.bean

class IndexGridBean(val title: String, val img: Int, val imgUri: String, val content: String, var bgcolorType: Int)
