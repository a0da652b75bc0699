package com.solvitec.dzmfkg;

/**
 * No members; the fallback artist text is a string literal instead.
 */
public final class R$string {
}
