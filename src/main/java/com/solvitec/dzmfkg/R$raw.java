package com.solvitec.dzmfkg;

/**
 * Empty class with no fields, so no raw resource is referenced through it.
 */
public final class R$raw {
}
