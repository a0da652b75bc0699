package com.solvitec.dzmfkg;

/**
 * No members; view IDs appear as int literals in bindings and adapters.
 */
public final class R$id {
}
