/*
 * Immutable holder for a detail screen's media, cast, chain start and recommendations, with
 * equality, hashing and printing based on all four fields.
 */
package anilist.api;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

// 詳細画面用のメディア・キャスト・シリーズ起点・おすすめをまとめた結果。
public final class DetailBundle {
    public final app.anilist.model.Media media;
    public final List cast;
    public final app.anilist.model.ChainNode chainStart;
    public final List recommendations;

    public DetailBundle(app.anilist.model.Media media, List cast, app.anilist.model.ChainNode chainStart, List recommendations) {
        this.media = media;
        this.cast = cast;
        this.chainStart = chainStart;
        this.recommendations = recommendations;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DetailBundle)) {
            return false;
        }
        DetailBundle detailBundle = (DetailBundle) other;
        return Intrinsics.areEqual(this.media, detailBundle.media) && Intrinsics.areEqual(this.cast, detailBundle.cast) && Intrinsics.areEqual(this.chainStart, detailBundle.chainStart) && Intrinsics.areEqual(this.recommendations, detailBundle.recommendations);
    }

    @Override
    public final int hashCode() {
        // media, cast and recommendations are hashed directly and must be non-null or hashCode
        // throws. chainStart is the only field treated as nullable, hashing as 0 when null.
        int hash = ((this.media.hashCode() * 31) + this.cast.hashCode()) * 31;
        app.anilist.model.ChainNode chainNode = this.chainStart;
        return ((hash + (chainNode == null ? 0 : chainNode.hashCode())) * 31) + this.recommendations.hashCode();
    }

    @Override
    public final String toString() {
        return "DetailBundle(media=" + this.media + ", cast=" + this.cast + ", chainStart=" + this.chainStart + ", recommendations=" + this.recommendations + ')';
    }
}
