package com.solvitec.dzmfkg;

/**
 * Declares nothing; no style is referenced by name in this code.
 */
public final class R$style {
}
