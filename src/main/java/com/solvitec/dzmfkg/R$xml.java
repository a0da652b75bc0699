package com.solvitec.dzmfkg;

/**
 * Empty class; nothing here refers to an XML resource by name.
 */
public final class R$xml {
}
