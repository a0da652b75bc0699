/*
 * Node of a circular doubly linked list holding a pooled key and its list of values.
 */
package app.ads;

import java.util.ArrayList;

public final class LinkedEntry
{
  public final Poolable key;
  public LinkedEntry next;
  public LinkedEntry prev;
  public ArrayList values;

  public LinkedEntry(Poolable key)
  {
    // A new node links to itself both ways, forming a one-node ring.
    this.prev = this;
    this.next = this;
    this.key = key;
  }


}
