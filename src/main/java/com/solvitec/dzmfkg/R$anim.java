package com.solvitec.dzmfkg;

/**
 * Has no members; the code here uses raw int resource IDs instead.
 */
public final class R$anim {
}
