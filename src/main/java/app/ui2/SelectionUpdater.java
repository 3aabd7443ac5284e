/*
 * A click callback that recomputes the selected keys for one query and hands callback a copy of
 * the search filters that carries the new key set.
 */
package app.ui2;

import app.anilist.model.SearchFilters;
import kotlin.Unit;
import selection.SelectionHelpers;
import java.util.LinkedHashSet;
import java.util.Set;
import functions.ActionCallback;
import functions.DetailActions;

public final class SelectionUpdater implements ActionCallback {
   public final DetailActions callback;
   public final SearchFilters state;
   public final Set selectedKeys;
   public final String query;
   public final boolean ascending;

   public SelectionUpdater(DetailActions callback, SearchFilters state, Set selectedKeys, String query, boolean ascending) {
      this.callback = callback;
      this.state = state;
      this.selectedKeys = selectedKeys;
      this.query = query;
      this.ascending = ascending;
   }

   @Override
   public final Object execute() {
      LinkedHashSet updatedKeys;
      // With ascending false, the query goes through toggleSelection; with true, it goes through
      // extendSelection. Either way the returned LinkedHashSet becomes the new selection.
      if (!this.ascending) {
         updatedKeys = SelectionHelpers.toggleSelection(this.selectedKeys, this.query);
      } else {
         updatedKeys = SelectionHelpers.extendSelection(this.selectedKeys, this.query);
      }

      SearchFilters updatedState = SearchFilters.copy(
         this.state, null, null, null, null, updatedKeys, null, null, false, 367
      );
      // populate is called once per execute, after the copy is built, and receives only the copy.
      this.callback.populate(updatedState);
      return Unit.INSTANCE;
   }
}
