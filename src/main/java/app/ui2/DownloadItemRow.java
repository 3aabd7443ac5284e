/*
 * Renders one entry of a lazy list of anime, picked by its index, in one of two row layouts chosen
 * by kind. Each invoke first works out from the changed bits whether the item can be skipped.
 * Otherwise it reads the AnimeEntity at that index and derives a watch fraction plus progress,
 * unwatched and next-airing texts through StringResources. It then remembers a click callback and
 * a select callback keyed on the entity and passes everything to ProgressItemRow or
 * DetailedItemRow. The list, click handler and view model are fixed at construction and shared by
 * every item the instance renders.
 */
package app.ui2;

import app.airing.AnimeViewModel;
import app.anime.StatusLabelsCompanion;
import app.anilist.model.StatusLabels;
import app.data.local.AnimeEntity;
import app.ui.StringResources;
import kotlin.Unit;
import dates.LocaleUtils;
import functions.ActionCallback;
import functions.DetailActions;
import functions.FourArgFunction;
import lang.Lambda;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.lazy.LazyItemScope;
import runtime.Composer;
import runtime.ComposerEmptyHolder;
import runtime.ComposerImpl;
import java.util.List;
import java.util.Locale;

public final class DownloadItemRow extends Lambda implements FourArgFunction {
    public final int kind;
    /**
     * Entries are cast to AnimeEntity and read at the index the list passes in, so that index must
     * stay within this list's size.
     */
    public final List items;
    public final DetailActions onItemClick;
    public final AnimeViewModel viewModel;

    public DownloadItemRow(List list, DetailActions onItemClick, AnimeViewModel viewModel, int kind) {
        // 4 is the number of arguments invoke takes: scope, index, composer and changed bits.
        super(4);
        this.kind = kind;
        this.items = list;
        this.onItemClick = onItemClick;
        this.viewModel = viewModel;
    }

    // Kind 0 renders the progress row, any other kind the detailed row.
    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        int dirty;
        int kind = this.kind;
        Object unit = Unit.INSTANCE;
        List list = this.items;
        switch (kind) {
            case 0: {
                LazyItemScope itemScope = (LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Bits 2 and 4 of changed carry what the caller already knows about the scope.
                // When neither is set, the composer is asked, and the result is recorded as 4 for
                // changed or 2 for unchanged. The index uses bits 16 and 32 in the same way.
                if ((changed & 6) == 0) {
                    dirty = changed | (((ComposerImpl) composer).changed(itemScope) ? 4 : 2);
                } else {
                    dirty = changed;
                }
                if ((changed & 48) == 0) {
                    ComposerImpl indexComposer = (ComposerImpl) composer;
                    dirty |= indexComposer.changed(index) ? 32 : 16;
                }
                // 147 masks bits 1, 2, 16 and 128, so the item may skip only when 2, 16 and 128
                // are set and 1 is clear. Example: changed 128 with scope and index unchanged
                // gives dirty 128|2|16 = 146, so a skipping composer jumps to the group end. With
                // changed 0 the most dirty can reach is 18, so the row is always rebuilt.
                if ((dirty & 147) == 146) {
                    ComposerImpl skipComposer = (ComposerImpl) composer;
                    if (skipComposer.getSkipping()) {
                        skipComposer.skipToGroupEnd();
                        return unit;
                    }
                }
                AnimeEntity animeEntity = (AnimeEntity) list.get(index);
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // This group is opened after the skip check, so the early return above leaves no
                // group open. It is closed just before this case returns.
                composerImpl.startReplaceGroup(1470623086);
                Integer totalEpisodes = animeEntity.episodesTotal;
                // With no known total, the number of episodes aired by now is used for the
                // fraction only; the progress text below still shows "?".
                if (totalEpisodes == null) {
                    totalEpisodes = animeEntity.episodesAiredAt(System.currentTimeMillis());
                }
                int progress = animeEntity.progress;
                float fraction = 0.0f;
                // A missing or non-positive total leaves fraction at 0 and avoids dividing by
                // zero. Example: progress 6 of 12 gives 0.5.
                if (!(totalEpisodes == null || totalEpisodes.intValue() <= 0)) {
                    fraction = ((float) progress) / ((float) totalEpisodes.intValue());
                }
                int unwatched = animeEntity.unwatchedAiredEpisodes();
                Locale locale = LocaleUtils.locale;
                String airingTime = LocaleUtils.formatTimestamp(animeEntity.nextAiringAt, 0L, 6);
                // The formatted time is dropped unless formatting returned text and isDisplayable
                // accepts the timestamp; a dropped time makes airingText null below.
                if (airingTime == null || !LocaleUtils.isDisplayable(animeEntity.nextAiringAt)) {
                    airingTime = null;
                }
                String unknownTotal = "?";
                // formatString takes the composer, so a call made only on some passes sits in its
                // own replace group. This keeps the group layout the same whether or not
                // airingTime is null. A missing nextEpisode is passed as 0.
                composerImpl.startReplaceGroup(-1338020699);
                String airingText = airingTime == null ? null : StringResources.formatString(2131689595, new Object[]{Integer.valueOf(animeEntity.nextEpisode == null ? 0 : animeEntity.nextEpisode.intValue()), airingTime}, composerImpl);
                composerImpl.end(false);
                Object[] progressArgs = new Object[2];
                progressArgs[0] = Integer.valueOf(progress);
                // Example: progress 4 with episodesTotal null gives the arguments 4 and "?", even
                // when the aired count produced a fraction such as 0.5.
                progressArgs[1] = animeEntity.episodesTotal == null ? unknownTotal : animeEntity.episodesTotal.toString();
                String progressText = StringResources.formatString(2131689596, progressArgs, composerImpl);
                // An unwatched count of zero or below gives no unwatched text.
                Integer unwatchedCount = unwatched <= 0 ? null : Integer.valueOf(unwatched);
                composerImpl.startReplaceGroup(-1337998811);
                String unwatchedText = unwatchedCount == null ? null : StringResources.formatString(2131689524, new Object[]{unwatchedCount}, composerImpl);
                composerImpl.end(false);
                composerImpl.startReplaceGroup(-1337993883);
                // `|` rather than `||` makes both changed calls run on every pass. The callback is
                // rebuilt when the handler or the entity changed, or when the slot still holds
                // EMPTY on first composition; otherwise the stored callback is reused.
                boolean clickChanged = composerImpl.changed(this.onItemClick) | composerImpl.changed(animeEntity);
                Object clickValue = composerImpl.rememberedValue();
                if (clickChanged || clickValue == ComposerEmptyHolder.EMPTY) {
                    clickValue = new ValueCallback(this.onItemClick, animeEntity, 1);
                    composerImpl.updateRememberedValue(clickValue);
                }
                ActionCallback callback = (ActionCallback) clickValue;
                composerImpl.end(false);
                composerImpl.startReplaceGroup(-1337991861);
                // The select action is remembered the same way, keyed on the view model instance
                // and the entity. This case builds SelectAction with 0, and the detailed case
                // builds it with 1.
                boolean selectChanged = composerImpl.changedInstance(this.viewModel) | composerImpl.changed(animeEntity);
                Object selectValue = composerImpl.rememberedValue();
                if (selectChanged || selectValue == ComposerEmptyHolder.EMPTY) {
                    selectValue = new SelectAction(this.viewModel, animeEntity, 0);
                    composerImpl.updateRememberedValue(selectValue);
                }
                ActionCallback selectCallback = (ActionCallback) selectValue;
                composerImpl.end(false);
                StringResources.ProgressItemRow(animeEntity.title, animeEntity.coverImage, progressText, fraction, unwatchedText, airingText, callback, selectCallback, composerImpl, 0);
                composerImpl.end(false);
                return unit;
            }
            default: {
                LazyItemScope itemScope = (LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 6) == 0) {
                    dirty = changed | (((ComposerImpl) composer).changed(itemScope) ? 4 : 2);
                } else {
                    dirty = changed;
                }
                if ((changed & 48) == 0) {
                    ComposerImpl indexComposer = (ComposerImpl) composer;
                    dirty |= indexComposer.changed(index) ? 32 : 16;
                }
                if ((dirty & 147) == 146) {
                    ComposerImpl skipComposer = (ComposerImpl) composer;
                    if (skipComposer.getSkipping()) {
                        skipComposer.skipToGroupEnd();
                        return unit;
                    }
                }
                // The detailed case repeats the same skip check and derivations, but with its own
                // group keys and string resources.
                AnimeEntity animeEntity = (AnimeEntity) list.get(index);
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.startReplaceGroup(-561648304);
                Integer totalEpisodes = animeEntity.episodesTotal;
                if (totalEpisodes == null) {
                    totalEpisodes = animeEntity.episodesAiredAt(System.currentTimeMillis());
                }
                Locale locale = LocaleUtils.locale;
                String airingTime = LocaleUtils.formatTimestamp(animeEntity.nextAiringAt, 0L, 6);
                if (airingTime == null || !LocaleUtils.isDisplayable(animeEntity.nextAiringAt)) {
                    airingTime = null;
                }
                Integer progressValue = Integer.valueOf(animeEntity.progress);
                Object[] progressArgs = new Object[2];
                progressArgs[0] = progressValue;
                progressArgs[1] = animeEntity.episodesTotal == null ? "?" : animeEntity.episodesTotal.toString();
                String progressText = StringResources.formatString(2131689598, progressArgs, composerImpl);
                int unwatched = animeEntity.unwatchedAiredEpisodes();
                Integer unwatchedCount = unwatched <= 0 ? null : Integer.valueOf(unwatched);
                composerImpl.startReplaceGroup(-1819214949);
                String unwatchedText = unwatchedCount == null ? null : StringResources.formatString(2131689594, new Object[]{unwatchedCount}, composerImpl);
                composerImpl.end(false);
                // The unwatched text is appended directly after the progress text, with no
                // separator added here. With no unwatched episodes, the progress text stands
                // alone.
                String detailText = progressText + (unwatchedText == null ? "" : unwatchedText);
                int progress = animeEntity.progress;
                float fraction = 0.0f;
                if (!(totalEpisodes == null || totalEpisodes.intValue() <= 0)) {
                    fraction = ((float) progress) / ((float) totalEpisodes.intValue());
                }
                composerImpl.startReplaceGroup(-1819207276);
                String airingText = airingTime == null ? null : StringResources.formatString(2131689730, new Object[]{Integer.valueOf(animeEntity.nextEpisode == null ? 0 : animeEntity.nextEpisode.intValue()), airingTime}, composerImpl);
                composerImpl.end(false);
                composerImpl.startReplaceGroup(-1819201868);
                boolean clickChanged = composerImpl.changed(this.onItemClick) | composerImpl.changed(animeEntity);
                Object clickValue = composerImpl.rememberedValue();
                if (clickChanged || clickValue == ComposerEmptyHolder.EMPTY) {
                    // Built with 2, where the progress case uses 1.
                    clickValue = new ValueCallback(this.onItemClick, animeEntity, 2);
                    composerImpl.updateRememberedValue(clickValue);
                }
                ActionCallback callback = (ActionCallback) clickValue;
                composerImpl.end(false);
                composerImpl.startReplaceGroup(-1819200043);
                StatusLabelsCompanion statusLabel = StatusLabels.COMPANION;
                // Completed entries get no select action.
                Object selectCallback = null;
                // areEqual treats a null status as not COMPLETED, so such entries still get the
                // action. The inner group opens and closes only inside this branch, nested in the
                // outer group opened just above, so the outer group stays balanced on both paths.
                if (!Intrinsics.areEqual(animeEntity.status, "COMPLETED")) {
                    composerImpl.startReplaceGroup(-1819198566);
                    boolean selectChanged = composerImpl.changedInstance(this.viewModel) | composerImpl.changed(animeEntity);
                    Object selectValue = composerImpl.rememberedValue();
                    if (selectChanged || selectValue == ComposerEmptyHolder.EMPTY) {
                        selectValue = new SelectAction(this.viewModel, animeEntity, 1);
                        composerImpl.updateRememberedValue(selectValue);
                    }
                    selectCallback = (ActionCallback) selectValue;
                    composerImpl.end(false);
                }
                composerImpl.end(false);
                // For completed entries, a null select callback reaches DetailedItemRow.
                StringResources.DetailedItemRow(animeEntity.title, animeEntity.coverImage, detailText, fraction, airingText, null, animeEntity.favorite, null, false, null, callback, (ActionCallback) selectCallback, composerImpl, 0, 0, 928);
                composerImpl.end(false);
                return unit;
            }
        }
    }
}
