/*
 * Captures the arguments of one MediaCard call and replays them. invoke ignores the incoming
 * changed value, derives fresh flags from the stored ones and calls MediaCard again with the same
 * media, enabled state, selected index, modifier and click callback.
 */
package app.ui2;

import app.anilist.model.Media;
import kotlin.Unit;
import ui.Modifier;
import media.MediaKt;
import functions.ActionCallback;
import functions.TwoArgFunction;
import runtime.Composer;
import runtime.ComposeUpdater;

public final class ContentInvoker implements TwoArgFunction {
   public final Media state;
   public final boolean isEnabled;
   public final Integer selectedIndex;
   public final Modifier modifier;
   public final ActionCallback onClick;
   public final int flags;

   public ContentInvoker(
      Media state, boolean isEnabled, Integer selectedIndex, Modifier modifier, ActionCallback onClick, int flags
   ) {
      this.state = state;
      this.isEnabled = isEnabled;
      this.selectedIndex = selectedIndex;
      this.modifier = modifier;
      this.onClick = onClick;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      Composer composer = (Composer)composerArg;
      ((Number)changed).intValue();
      // Bit 0 is set on the stored flags before updateChangedFlags, so stored flags of 0 go in as
      // 1; the incoming changed argument plays no part in the result.
      int updatedFlags = ComposeUpdater.updateChangedFlags(this.flags | 1);
      MediaKt.MediaCard(this.state, this.isEnabled, this.selectedIndex, this.modifier, this.onClick, composer, updatedFlags);
      return Unit.INSTANCE;
   }
}
