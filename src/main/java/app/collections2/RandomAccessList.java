/*
 * Abstract base that adds the RandomAccess and Serializable markers to AbstractList and declares
 * nothing else.
 */
package app.collections2;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

public abstract class RandomAccessList<E> extends AbstractList<E> implements RandomAccess, Serializable {
}
