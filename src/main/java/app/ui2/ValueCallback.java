/*
 * A click callback that hands callback either an entity's id or the entity itself, chosen by kind.
 */
package app.ui2;

import app.data.local.AnimeEntity;
import kotlin.Unit;
import functions.ActionCallback;
import functions.DetailActions;

public final class ValueCallback implements ActionCallback {
   public final int kind;
   public final DetailActions callback;
   public final AnimeEntity holder;

   public ValueCallback(DetailActions callback, AnimeEntity holder, int kind) {
      this.kind = kind;
      this.callback = callback;
      this.holder = holder;
   }

   @Override
   public final Object execute() {
      // Every kind except 4, including values outside 0 to 5, reads holder.id and passes that
      // Integer as read, null included. Those branches need a non-null holder.
      switch (this.kind) {
         case 0: {
            Integer id = this.holder.id;
            this.callback.populate(id);
            return Unit.INSTANCE;
         }
         case 1: {
            Integer id = this.holder.id;
            this.callback.populate(id);
            return Unit.INSTANCE;
         }
         case 2: {
            Integer id = this.holder.id;
            this.callback.populate(id);
            return Unit.INSTANCE;
         }
         case 3: {
            Integer id = this.holder.id;
            this.callback.populate(id);
            return Unit.INSTANCE;
         }
         case 4: {
            // Only this branch hands over the AnimeEntity itself, so a callback used with kind 4
            // must accept the entity rather than an id.
            this.callback.populate(this.holder);
            return Unit.INSTANCE;
         }
         case 5: {
            Integer id = this.holder.id;
            this.callback.populate(id);
            return Unit.INSTANCE;
         }
         default: {
            Integer id = this.holder.id;
            this.callback.populate(id);
            return Unit.INSTANCE;
         }
      }
   }
}
