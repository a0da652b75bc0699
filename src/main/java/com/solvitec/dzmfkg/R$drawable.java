package com.solvitec.dzmfkg;

/**
 * Empty; drawable IDs are passed as int literals in the adapters.
 */
public final class R$drawable {
}
