/*
 * A click callback that forwards its stored string to callback.populate and returns Unit.
 */
package app.ui2;

import kotlin.Unit;
import functions.ActionCallback;
import functions.DetailActions;

public final class StringCallback implements ActionCallback {
   public final int kind;
   public final DetailActions callback;
   public final String value;

   public StringCallback(int kind, String value, DetailActions callback) {
      this.kind = kind;
      this.callback = callback;
      this.value = value;
   }

   @Override
   public final Object execute() {
      // Kind 0 and every other value alike pass value unchanged to populate, so the outcome does
      // not depend on kind.
      switch (this.kind) {
         case 0: {
            this.callback.populate(this.value);
            return Unit.INSTANCE;
         }
         default: {
            this.callback.populate(this.value);
            return Unit.INSTANCE;
         }
      }
   }
}
