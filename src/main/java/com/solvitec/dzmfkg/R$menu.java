package com.solvitec.dzmfkg;

/**
 * Declares no members, so nothing here can be referenced by name.
 */
public final class R$menu {
}
