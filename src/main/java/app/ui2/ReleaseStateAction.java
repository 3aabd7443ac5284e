/*
 * Applies a chosen `StatusLabels` to one `Media` through `AnimeViewModel`, then sets the held
 * value to null. If `entries` maps the media id to a non-null value, only the status for that id
 * is updated. Otherwise the whole `Media` is passed to `updateEntryStatus` and `onRelease` may
 * run. Mode 1 runs `onRelease` every time; mode 0 and every other mode run it only when
 * `airingStatus` is "RELEASING" or "NOT_YET_RELEASED".
 */
package app.ui2;

import app.airing.AnimeViewModel;
import app.anilist.model.Media;
import app.anilist.model.StatusLabels;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ReleaseStateAction implements s3.c_2 {

    public final int mode;
    public final Map entries;
    public final Media state;
    public final AnimeViewModel navigator;
    public final s3.a_2 onRelease;
    public final U.Z_2 stateHolder;

    public ReleaseStateAction(Map map, Media media, AnimeViewModel animeViewModel, s3.a_2 actionCallback, U.Z_2 valueHolder, int i) {
        this.mode = i;
        this.onRelease = actionCallback;
        this.navigator = animeViewModel;
        this.stateHolder = valueHolder;
        this.state = media;
        this.entries = map;
    }

    @Override 
    public final Object h(Object obj) {
        int mode = this.mode;
        var status = (StatusLabels) obj;
        switch (mode) {
            case 0: {
                // A null status throws here, before the view model or the held value is touched.
                Intrinsics.checkNotNullParameter(status, "st");
                Map map = this.entries;
                Media state = this.state;
                int mediaId = state.id;
                // The int id is boxed for the lookup. A key that is present but mapped to null is
                // treated the same as an absent key and takes the else path.
                if (map.get(mediaId) != null) {
                    this.navigator.updateStatus(mediaId, status);
                } else {
                    this.navigator.updateEntryStatus(state, status);
                    String str = state.airingStatus;
                    // For example, an `airingStatus` of "FINISHED" or null updates the entry
                    // without calling `onRelease`; "RELEASING" calls it after `updateEntryStatus`.
                    if (Intrinsics.areEqual(str, "RELEASING") || Intrinsics.areEqual(str, "NOT_YET_RELEASED")) {
                        this.onRelease.c();
                    }
                }
                // Runs after either branch, so the held value is cleared whether or not the media
                // id was found in `entries`.
                this.stateHolder.setValue(null);
                return Unit.INSTANCE;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(status, "st");
                Map map = this.entries;
                Media state = this.state;
                int mediaId = state.id;
                if (map.get(mediaId) != null) {
                    this.navigator.updateStatus(mediaId, status);
                } else {
                    this.navigator.updateEntryStatus(state, status);
                    // Unlike mode 0, this runs regardless of `airingStatus`.
                    this.onRelease.c();
                }
                this.stateHolder.setValue(null);
                return Unit.INSTANCE;
            }
            // Covers mode 2 and any other value; its body matches mode 0.
            default: {
                Intrinsics.checkNotNullParameter(status, "st");
                Map map = this.entries;
                Media state = this.state;
                int mediaId = state.id;
                if (map.get(mediaId) != null) {
                    this.navigator.updateStatus(mediaId, status);
                } else {
                    this.navigator.updateEntryStatus(state, status);
                    String str = state.airingStatus;
                    if (Intrinsics.areEqual(str, "RELEASING") || Intrinsics.areEqual(str, "NOT_YET_RELEASED")) {
                        this.onRelease.c();
                    }
                }
                // Cleared after the update for this mode too, exactly as in modes 0 and 1.
                this.stateHolder.setValue(null);
                return Unit.INSTANCE;
            }
        }
    }
}
