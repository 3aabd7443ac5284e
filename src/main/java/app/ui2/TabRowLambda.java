/*
 * Renders one Tab for a lazy list item, using the entry at the given index. Kind 0 treats entries
 * as SortOrder values and marks the tab selected when the entry is the filter's sort; any other
 * kind treats them as Season values matched against the filter's season. A click runs a remembered
 * DispatchAction that carries onSelect, the filters and the entry, and the label is a remembered
 * lambda built around the entry.
 */
package app.ui2;

import androidx.compose.foundation.lazy.LazyItemScope;
import app.anilist.model.SearchFilters;
import app.anilist.model.Season;
import app.anilist.model.SortOrder;
import app.navigation.ScreenContentLambda;
import app.state.persistent.LambdaMemoizationKt;
import enums.EnumEntryList;
import material.TabKt;
import lang.Lambda;
import runtime.Composer;
import runtime.ComposerEmptyHolder;
import runtime.ComposerImpl;
import kotlin.Unit;
import functions.ActionCallback;
import functions.DetailActions;
import functions.QuadFunction;

public final class TabRowLambda extends Lambda implements QuadFunction {
   public final int kind;
   public final EnumEntryList items;
   public final SearchFilters state;
   public final DetailActions onSelect;

   public TabRowLambda(EnumEntryList items, SearchFilters state, DetailActions onSelect, int kind) {
      super(4);
      this.kind = kind;
      this.items = items;
      this.state = state;
      this.onSelect = onSelect;
   }

   @Override
   public final Object render(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
      switch (this.kind) {
         case 0: {
            LazyItemScope scope = (LazyItemScope)scopeArg;
            int index = ((Number)indexArg).intValue();
            Composer composer = (Composer)composerArg;
            int changedFlags = ((Number)changedArg).intValue();
            int dirty;
            // When bits 1 and 2 of changedFlags are clear, the composer is asked about the scope
            // and 4 (changed) or 2 (unchanged) is merged in. So changedFlags 0 with an unchanged
            // scope gives dirty 2.
            if ((changedFlags & 6) == 0) {
               dirty = (((ComposerImpl)composer).changed(scope) ? 4 : 2) | changedFlags;
            } else {
               dirty = changedFlags;
            }

            ComposerImpl skipper;
            // Skip the tab when neither the scope nor the index changed
            if ((((changedFlags & 48) == 0 ? dirty | (((ComposerImpl)composer).changed(index) ? 32 : 16) : dirty) & 147) == 146
                  && (skipper = (ComposerImpl)composer).getSkipping()) {
               // Skipping needs the value masked with 147 to equal 146, which means bits 2, 16 and
               // 128 set and bit 0 clear. Bit 128 can only come from changedFlags. For example,
               // changedFlags 0 with nothing changed gives 18 and renders, while changedFlags 128
               // gives 2|16|128 = 146 and skips when the composer is skipping.
               skipper.skipToGroupEnd();
            } else {
               SortOrder sortOption = (SortOrder)this.items.get(index);
               ComposerImpl composerImpl = (ComposerImpl)composer;
               composerImpl.startReplaceableGroup(591266767);
               SearchFilters filters = this.state;
               // Reference equality marks only the tab whose entry is filters.sort; with a null
               // sort, no tab is selected.
               boolean selected = filters.sort == sortOption;
               composerImpl.startReplaceableGroup(-1504944719);
               DetailActions onSelect = this.onSelect;
               // The non-short-circuit | makes all three changed checks run on every pass. The
               // DispatchAction is rebuilt when any of them reports a change or nothing was
               // remembered yet, and is reused otherwise.
               boolean invalid = composerImpl.changed(onSelect) | composerImpl.changedInstance(filters) | composerImpl.changed(sortOption);
               Object remembered = composerImpl.rememberedValue();
               if (invalid || remembered == ComposerEmptyHolder.INSTANCE) {
                  remembered = new DispatchAction(onSelect, filters, sortOption, 0);
                  composerImpl.updateRememberedValue(remembered);
               }

               ActionCallback onClick = (ActionCallback)remembered;
               // This closes the inner group opened for the remembered click action; the outer
               // group stays open until after Tab, so the two pairs nest.
               composerImpl.endReplaceableGroup(false);
               TabKt.Tab(selected, onClick, LambdaMemoizationKt.rememberLambda(-299884817, new ScreenContentLambda(6, sortOption), composerImpl), null, false, null, null, null, null, null, null, null, composerImpl, 384, 0);
               composerImpl.endReplaceableGroup(false);
            }

            return Unit.INSTANCE;
         }
         // Any kind other than 0 takes this branch, which mirrors the one above with Season
         // entries, the filter's season, DispatchAction kind 1 and a LabelText label.
         default: {
            LazyItemScope scope = (LazyItemScope)scopeArg;
            int index = ((Number)indexArg).intValue();
            Composer composer = (Composer)composerArg;
            int changedFlags = ((Number)changedArg).intValue();
            int dirty;
            if ((changedFlags & 6) == 0) {
               dirty = (((ComposerImpl)composer).changed(scope) ? 4 : 2) | changedFlags;
            } else {
               dirty = changedFlags;
            }

            ComposerImpl skipper;
            // Skip the tab when neither the scope nor the index changed
            if ((((changedFlags & 48) == 0 ? dirty | (((ComposerImpl)composer).changed(index) ? 32 : 16) : dirty) & 147) == 146
                  && (skipper = (ComposerImpl)composer).getSkipping()) {
               skipper.skipToGroupEnd();
            } else {
               Season season = (Season)this.items.get(index);
               ComposerImpl composerImpl = (ComposerImpl)composer;
               composerImpl.startReplaceableGroup(594234397);
               SearchFilters filters = this.state;
               boolean selected = filters.season == season;
               composerImpl.startReplaceableGroup(-1504848867);
               DetailActions onSelect = this.onSelect;
               boolean invalid = composerImpl.changed(onSelect) | composerImpl.changedInstance(filters) | composerImpl.changed(season);
               Object remembered = composerImpl.rememberedValue();
               if (invalid || remembered == ComposerEmptyHolder.INSTANCE) {
                  remembered = new DispatchAction(onSelect, filters, season, 1);
                  composerImpl.updateRememberedValue(remembered);
               }

               ActionCallback onClick = (ActionCallback)remembered;
               composerImpl.endReplaceableGroup(false);
               TabKt.Tab(selected, onClick, LambdaMemoizationKt.rememberLambda(2133099113, new LabelText(season, 2), composerImpl), null, false, null, null, null, null, null, null, null, composerImpl, 384, 0);
               composerImpl.endReplaceableGroup(false);
            }

            return Unit.INSTANCE;
         }
      }
   }
}
