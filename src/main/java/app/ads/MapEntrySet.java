/*
 * Presents a SortedArrayMap's entries as a Set. Every operation goes to that map, so changes made
 * through either one show in the other.
 */
package app.ads;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public class MapEntrySet extends AbstractSet {

  public final SortedArrayMap map;

  public MapEntrySet(SortedArrayMap parent, SortedArrayMapAccess accessor) {
    super();
    map = parent;
  }

  @Override
  public boolean add(Object obj) {
    Map.Entry entry = (Map.Entry) obj;
    // An entry whose key already maps to an equal value is rejected; any other entry goes to
    // putEntry.
    if(contains(entry)) {
      return false;
    }
    SortedArrayMap entryParent = map;
    // The key is cast to Comparable, so a non-Comparable key throws ClassCastException.
    entryParent.putEntry((Comparable) entry.getKey(), entry.getValue());
    return true;
  }

  @Override
  public void clear() {
    map.clear();
  }

  @Override
  public boolean contains(Object obj) {
    Map.Entry entry = (Map.Entry) obj;

    Object value = map.get(entry.getKey());
    Object entryValue = entry.getValue();
    return value == entryValue || (value != null && value.equals(entryValue));
  }

  @Override
  public Iterator iterator() {
    return new EntryIterator(map, null);
  }

  @Override
  public boolean remove(Object obj) {
    Map.Entry entry = (Map.Entry) obj;
    // The value must match as well, so an entry with the right key but a different value leaves
    // the map unchanged.
    if(contains(entry)) {
      map.remove(entry.getKey());
      return true;
    }
    return false;
  }

  @Override
  public int size() {
    return map.size();
  }
}
