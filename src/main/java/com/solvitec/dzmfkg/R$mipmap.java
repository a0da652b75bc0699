package com.solvitec.dzmfkg;

/**
 * Has no members; the image IDs used here are plain int literals.
 */
public final class R$mipmap {
}
