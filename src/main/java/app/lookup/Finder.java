/*
 * Combines keyed retrieval and flushing with the Resettable and DetailActions contracts.
 */
package app.lookup;

import app.detail.DetailActions;

public interface Finder extends Resettable,  DetailActions {

  Object get(Object key);

  void flush();
}
