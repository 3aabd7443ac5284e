/*
 * Draws one item of a lazy list or grid of results. It reads the element at the index it is given
 * and marks it selected when its id is in selectedIds. Kinds 0 and 1 draw Media cards, kind 2
 * draws a Media card with width 128, kind 3 draws a VoiceRole card selected by its animeId, and
 * any other kind draws a list row for a PublicAnime. Each branch computes dirty bits for the scope
 * and the index and skips when both are unchanged. Otherwise it works inside replaceable groups
 * and remembers a click action built from onToggle and the element.
 */
package app.ui2;

import anilist.api.PublicAnime;
import app.anilist.model.Media;
import app.anilist.model.VoiceRole;
import app.ui.StringResources;
import app.ui.detail.ComposeHelpers;
import callbacks.HolderCallback;
import cards.MediaCardKt;
import kotlin.Unit;
import functions.ActionCallback;
import functions.DetailActions;
import functions.FourArgFunction;
import internal.Lambda;
import java.util.HashSet;
import java.util.List;
import androidx.compose.foundation.lazy.LazyItemScope;
import lazylist.ItemScope;
import runtime.Composer;
import runtime.ComposerEmptyHolder;
import runtime.ComposerImpl;
import strings.StringExt;

/**
 * Lazy list and grid item content for selectable results; a click passes the item to the toggle callback.
 */
public final class ResultListContent extends Lambda implements FourArgFunction {
    /**
     * Picks the branch in invoke, which also sets the element type that items must hold: Media,
     * VoiceRole or PublicAnime.
     */
    public final int kind;
    public final List items;
    /**
     * Used only through contains; this class never adds or removes ids.
     */
    public final HashSet selectedIds;
    /**
     * A new onToggle instance makes every branch rebuild its remembered click action on the next
     * redraw.
     */
    public final DetailActions onToggle;

    public ResultListContent(List items, HashSet selectedIds, DetailActions onToggle, int kind) {
        super(4);
        this.kind = kind;
        this.items = items;
        this.selectedIds = selectedIds;
        this.onToggle = onToggle;
    }

    @Override
    public final Object invoke(Object recipe, Object options, Object color, Object behavior) {
        int bits;
        switch (kind) {
            case 0: {
                ItemScope item = (ItemScope) recipe;
                int index = ((Number) options).intValue();
                Composer $composer = (Composer) color;
                int $dirty = ((Number) behavior).intValue();
                // When the caller left the scope slot empty (the bits in 6 are clear), the
                // composer is asked: 4 marks changed and 2 marks unchanged.
                if (($dirty & 6) == 0) {
                    bits = $dirty | ((((ComposerImpl) $composer).changed(item) ? 4 : 2));
                } else {
                    bits = $dirty;
                }
                // The index slot gets the same treatment, with 32 for changed and 16 for
                // unchanged.
                if (($dirty & 48) == 0) {
                    bits |= (((ComposerImpl) $composer).changed(index) ? 32 : 16);
                }
                // Skipping needs the bits masked with 147 to equal 146, that is 2, 16 and 128
                // together, and the composer must allow it. For example, $dirty 0 with the same
                // scope and a new index gives 2 | 32 = 34, and 34 & 147 = 2, so the card is drawn.
                if ((bits & 147) == 146 && ((ComposerImpl) $composer).getSkipping()) {
                    ((ComposerImpl) $composer).skipToGroupEnd();
                } else {
                    // The element is read by index, so an index past the end of the list throws;
                    // the list must match the lazy layout's item count.
                    Media anime = (Media) items.get(index);
                    ComposerImpl composerImpl = (ComposerImpl) $composer;
                    // Each startReplaceableGroup in this branch is matched by an
                    // endReplaceableGroup before the return, which keeps the composer's groups
                    // balanced.
                    composerImpl.startReplaceableGroup(-96767128);
                    boolean selected = selectedIds.contains(anime.id);
                    composerImpl.startReplaceableGroup(-695855671);
                    // The non-short-circuit | runs both changed calls every time, so the composer
                    // records both values even when the first one already differs.
                    boolean changed = composerImpl.changed(onToggle) | composerImpl.changedInstance(anime);
                    Object rememberedValue = composerImpl.rememberedValue();
                    // A new click action is built only when onToggle or the element instance
                    // changed, or when nothing was remembered yet; otherwise the earlier action is
                    // reused across redraws.
                    if (changed || rememberedValue == ComposerEmptyHolder.EMPTY) {
                        rememberedValue = new IntegerCallbackAction(onToggle, anime, 0);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    ActionCallback onClick = (ActionCallback) rememberedValue;
                    composerImpl.endReplaceableGroup(false);
                    // No width is passed here, unlike kind 2.
                    MediaCardKt.MediaCard(anime, selected, null, null, onClick, composerImpl, 384);
                    composerImpl.endReplaceableGroup(false);
                }
                return Unit.INSTANCE;
            }
            // Follows the same steps as kind 0; only the group keys and the kind number given to
            // IntegerCallbackAction differ.
            case 1: {
                ItemScope item = (ItemScope) recipe;
                int index = ((Number) options).intValue();
                Composer $composer = (Composer) color;
                int $dirty = ((Number) behavior).intValue();
                if (($dirty & 6) == 0) {
                    bits = $dirty | ((((ComposerImpl) $composer).changed(item) ? 4 : 2));
                } else {
                    bits = $dirty;
                }
                if (($dirty & 48) == 0) {
                    bits |= (((ComposerImpl) $composer).changed(index) ? 32 : 16);
                }
                if ((bits & 147) == 146 && ((ComposerImpl) $composer).getSkipping()) {
                    ((ComposerImpl) $composer).skipToGroupEnd();
                } else {
                    Media anime = (Media) items.get(index);
                    ComposerImpl composerImpl = (ComposerImpl) $composer;
                    composerImpl.startReplaceableGroup(-1973185991);
                    boolean selected = selectedIds.contains(anime.id);
                    composerImpl.startReplaceableGroup(-1033479976);
                    boolean changed = composerImpl.changed(onToggle) | composerImpl.changedInstance(anime);
                    Object rememberedValue = composerImpl.rememberedValue();
                    if (changed || rememberedValue == ComposerEmptyHolder.EMPTY) {
                        rememberedValue = new IntegerCallbackAction(onToggle, anime, 1);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    ActionCallback onClick = (ActionCallback) rememberedValue;
                    composerImpl.endReplaceableGroup(false);
                    MediaCardKt.MediaCard(anime, selected, null, null, onClick, composerImpl, 384);
                    composerImpl.endReplaceableGroup(false);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                LazyItemScope item = (LazyItemScope) recipe;
                int index = ((Number) options).intValue();
                Composer $composer = (Composer) color;
                int $dirty = ((Number) behavior).intValue();
                if (($dirty & 6) == 0) {
                    bits = $dirty | ((((ComposerImpl) $composer).changed(item) ? 4 : 2));
                } else {
                    bits = $dirty;
                }
                if (($dirty & 48) == 0) {
                    bits |= (((ComposerImpl) $composer).changed(index) ? 32 : 16);
                }
                if ((bits & 147) == 146 && ((ComposerImpl) $composer).getSkipping()) {
                    ((ComposerImpl) $composer).skipToGroupEnd();
                } else {
                    Media anime = (Media) items.get(index);
                    ComposerImpl composerImpl = (ComposerImpl) $composer;
                    composerImpl.startReplaceableGroup(-184825167);
                    boolean selected = selectedIds.contains(anime.id);
                    // The boxed 128 goes into MediaCard's third argument. Apart from the group
                    // keys and the callback kind, this is the only difference from kinds 0 and 1.
                    Integer width = Integer.valueOf(128);
                    composerImpl.startReplaceableGroup(271138643);
                    boolean changed = composerImpl.changed(onToggle) | composerImpl.changedInstance(anime);
                    Object rememberedValue = composerImpl.rememberedValue();
                    if (changed || rememberedValue == ComposerEmptyHolder.EMPTY) {
                        rememberedValue = new IntegerCallbackAction(onToggle, anime, 2);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    ActionCallback onClick = (ActionCallback) rememberedValue;
                    composerImpl.endReplaceableGroup(false);
                    MediaCardKt.MediaCard(anime, selected, width, null, onClick, composerImpl, 384);
                    composerImpl.endReplaceableGroup(false);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                LazyItemScope item = (LazyItemScope) recipe;
                int index = ((Number) options).intValue();
                Composer $composer = (Composer) color;
                int $dirty = ((Number) behavior).intValue();
                if (($dirty & 6) == 0) {
                    bits = $dirty | ((((ComposerImpl) $composer).changed(item) ? 4 : 2));
                } else {
                    bits = $dirty;
                }
                if (($dirty & 48) == 0) {
                    bits |= (((ComposerImpl) $composer).changed(index) ? 32 : 16);
                }
                if ((bits & 147) == 146 && ((ComposerImpl) $composer).getSkipping()) {
                    ((ComposerImpl) $composer).skipToGroupEnd();
                } else {
                    VoiceRole p = (VoiceRole) items.get(index);
                    ComposerImpl composerImpl = (ComposerImpl) $composer;
                    composerImpl.startReplaceableGroup(-451841481);
                    // Selection is keyed by the role's anime id, so two roles with the same
                    // animeId show as selected together.
                    boolean selected = selectedIds.contains(p.animeId);
                    composerImpl.startReplaceableGroup(-291668398);
                    boolean changed = composerImpl.changed(onToggle) | composerImpl.changedInstance(p);
                    Object rememberedValue = composerImpl.rememberedValue();
                    if (changed || rememberedValue == ComposerEmptyHolder.EMPTY) {
                        // Here the click action is a HolderCallback built from onToggle, 3 and the
                        // role, instead of an IntegerCallbackAction.
                        rememberedValue = new HolderCallback(onToggle, 3, p);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    ActionCallback onClick = (ActionCallback) rememberedValue;
                    composerImpl.endReplaceableGroup(false);
                    ComposeHelpers.showItemCard(p, selected, onClick, composerImpl, 8);
                    composerImpl.endReplaceableGroup(false);
                }
                return Unit.INSTANCE;
            }
        }
        {
            // The default branch draws a text row for a PublicAnime instead of a card.
            ItemScope anime = (ItemScope) recipe;
            int index = ((Number) options).intValue();
            Composer $composer = (Composer) color;
            int $dirty = ((Number) behavior).intValue();
            if (($dirty & 6) == 0) {
                bits = $dirty | ((((ComposerImpl) $composer).changed(anime) ? 4 : 2));
            } else {
                bits = $dirty;
            }
            if (($dirty & 48) == 0) {
                bits |= (((ComposerImpl) $composer).changed(index) ? 32 : 16);
            }
            if ((bits & 147) == 146 && ((ComposerImpl) $composer).getSkipping()) {
                ((ComposerImpl) $composer).skipToGroupEnd();
            } else {
                PublicAnime a = (PublicAnime) items.get(index);
                ComposerImpl composerImpl = (ComposerImpl) $composer;
                composerImpl.startReplaceableGroup(357180036);
                String title = a.title;
                composerImpl.startReplaceableGroup(-1651044885);
                // A blank title is replaced by a string resource, so the row does not show empty
                // text for it.
                if (StringExt.isBlank(title)) {
                    title = StringResources.getString(composerImpl, 2131689870);
                }
                composerImpl.endReplaceableGroup(false);
                Object eps = a.episodesTotal;
                // A missing episode total shows as "?". For example, progress 3 with no total
                // gives "3/?", and progress 3 with a total of 12 gives "3/12".
                if (eps == null) {
                    eps = "?";
                }

                String subtitle = a.progress + "/" + eps;
                Integer local = a.userScore;
                // A null score leaves the detail argument null instead of passing the text "null".
                String detail = local != null ? local.toString() : null;
                boolean selected = selectedIds.contains(a.id);
                composerImpl.startReplaceableGroup(-1651034190);
                // Uses changed rather than changedInstance for the element, so the action is
                // rebuilt when the element compares unequal, not only when it is a different
                // instance.
                boolean changed = composerImpl.changed(onToggle) | composerImpl.changed(a);
                Object rememberedValue = composerImpl.rememberedValue();
                if (changed || rememberedValue == ComposerEmptyHolder.EMPTY) {
                    rememberedValue = new IntegerCallback(onToggle, a, 0);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                ActionCallback onClick = (ActionCallback) rememberedValue;
                composerImpl.endReplaceableGroup(false);
                StringResources.ListItem(title, a.coverImage, subtitle, null, detail, selected, null, null, null, onClick, composerImpl, 12582912, 328);
                composerImpl.endReplaceableGroup(false);
            }
            return Unit.INSTANCE;
        }
    }
}
