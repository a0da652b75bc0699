package com.solvitec.dzmfkg;

/**
 * Empty; layout IDs are passed as raw ints to inflate and holders.
 */
public final class R$layout {
}
