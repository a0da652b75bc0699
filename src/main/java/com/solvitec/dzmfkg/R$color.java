package com.solvitec.dzmfkg;

/**
 * Declares nothing; colors in the adapters are parsed from hex strings.
 */
public final class R$color {
}
