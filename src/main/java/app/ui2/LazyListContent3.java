/*
 * Builds the content of a vertical lazy list by adding items in a fixed order: a search and filter
 * bar, an optional empty-feed item, the trending row or an empty-result item, the releasing and
 * recommended rows each behind a lead item, an optional error item, and finally four MediaSection
 * blocks. Row contents come from the captured lists. The empty checks, the error text and the
 * section lists are read from uiState on each populate call. Two section icons are built from path
 * data on first use and kept in static fields.
 */
package app.ui2;

import layout.LazyListScope;
import app.airing.AnimeViewModel;
import app.airing.SearchReducer;
import app.anilist.model.HomeSection;
import app.anime.Dimension;
import app.navigation.ScreenContent;
import app.state.persistent.ComposableLambda;
import app.ui.detail.ComposeHelpers;
import kotlin.Unit;
import icons.HomeIcons;
import vector.ImageVector;
import vector.IconBuilder;
import vector.IconDefaults;
import path.PathBuilder;
import graphics.ColorKt;
import graphics.SolidColor;
import media.MediaKt;
import functions.ActionCallback;
import functions.DetailActions;
import kotlin.jvm.internal.Intrinsics;
import runtime.ComposerValueHolder;
import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * Every field is captured at construction and read only in populate. The four long ids go one each
 * to the MediaSection calls, and selectedKeys and both select callbacks go to all four of them.
 */
public final class LazyListContent3 implements DetailActions {
   public final List trending;
   public final List releasing;
   public final List recommended;
   public final long trendingId;
   public final Set selectedKeys;
   public final DetailActions onSelectTrending;
   public final DetailActions onSelectReleasing;
   public final long releasingId;
   public final long recommendedId;
   public final long topId;
   public final ActionCallback onLoadMore;
   public final ComposerValueHolder feedState;
   public final ActionCallback onRetry;
   public final ActionCallback onOpen;
   public final ComposerValueHolder pageState;
   public final ComposerValueHolder uiState;
   public final AnimeViewModel resources;

   public LazyListContent3(
      List trending,
      List releasing,
      List recommended,
      long trendingId,
      Set selectedKeys,
      DetailActions onSelectTrending,
      DetailActions onSelectReleasing,
      long releasingId,
      long recommendedId,
      long topId,
      ActionCallback onLoadMore,
      ComposerValueHolder feedState,
      ActionCallback onRetry,
      ActionCallback onOpen,
      ComposerValueHolder pageState,
      ComposerValueHolder uiState,
      AnimeViewModel resources
   ) {
      this.trending = trending;
      this.releasing = releasing;
      this.recommended = recommended;
      this.trendingId = trendingId;
      this.selectedKeys = selectedKeys;
      this.onSelectTrending = onSelectTrending;
      this.onSelectReleasing = onSelectReleasing;
      this.releasingId = releasingId;
      this.recommendedId = recommendedId;
      this.topId = topId;
      this.onLoadMore = onLoadMore;
      this.feedState = feedState;
      this.onRetry = onRetry;
      this.onOpen = onOpen;
      this.pageState = pageState;
      this.uiState = uiState;
      this.resources = resources;
   }

   @Override
   public final Object populate(Object receiver) {
      LazyListScope scope = (LazyListScope)receiver;
      // The receiver must be non-null; checkNotNullParameter throws otherwise.
      Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
      // This item is added on every call, before any condition, so the search and filter bar
      // always comes first; it is the only item here wired to onLoadMore.
      LazyListScope.item$default(
         scope,
         null,
         new ComposableLambda(280704002, new SearchFilterContent(2, this.onLoadMore), true),
         3
      );
      // feedState must hold a List. An empty one adds an item wired to onRetry and onOpen, and a
      // null value would throw when isEmpty is called.
      if (((List)this.feedState.getValue()).isEmpty()) {
         LazyListScope.item$default(
            scope,
            null,
            new ComposableLambda(-1242669603, new ContentItems(this.onRetry, 2, this.onOpen), true),
            3
         );
      }

      // A non-empty trending list gives a row driven by selectedKeys, onSelectTrending and
      // pageState. Only an empty list reaches the fallback, and that needs both showEmpty and
      // hasNoResults, so an empty list with showEmpty false adds nothing here.
      List trendingItems = this.trending;
      if (!trendingItems.isEmpty()) {
         LazyListScope.item$default(
            scope,
            null,
            new ComposableLambda(-121090860, new ScreenContent(trendingItems, this.selectedKeys, this.onSelectTrending, this.pageState), true),
            3
         );
      } else if (((SearchReducer)this.uiState.getValue()).showEmpty && ((SearchReducer)this.uiState.getValue()).hasNoResults()) {
         LazyListScope.item$default(scope, null, ItemLambdas.lambdaB, 3);
      }

      // The releasing and recommended blocks each add two items or none: a shared lead item from
      // ItemLambdas, then the row. With 3 releasing entries and an empty recommended list, this
      // block adds two items and the next adds none.
      Collection releasingItems = this.releasing;
      if (!releasingItems.isEmpty()) {
         LazyListScope.item$default(scope, null, ItemLambdas.lambdaC, 3);
         // Releasing entries are wired to onSelectTrending, the same callback as the trending row;
         // onSelectReleasing reaches only the MediaSection calls below.
         LazyListScope.item$default(
            scope,
            null,
            new ComposableLambda(-1104658036, new ContentItems(releasingItems, 3, this.onSelectTrending), true),
            3
         );
      }

      Collection recommendedItems = this.recommended;
      if (!recommendedItems.isEmpty()) {
         LazyListScope.item$default(scope, null, ItemLambdas.lambdaD, 3);
         // Besides the list and callback, the recommended row also receives resources.
         LazyListScope.item$default(
            scope,
            null,
            new ComposableLambda(1770985229, new RecommendedContent(recommendedItems, this.onSelectTrending, this.resources, 0), true),
            3
         );
      }

      // Only null is tested, so an empty error string still adds the error item.
      String errorText = ((SearchReducer)this.uiState.getValue()).errorText;
      if (errorText != null) {
         LazyListScope.item$default(
            scope,
            null,
            new ComposableLambda(114837218, new ContentItems(errorText, this.resources), true),
            3
         );
      }

      // The four MediaSection calls below run on every pass in the order trending, releasing,
      // recommended, top, each with its own HomeSection, icon, id and uiState list.
      ImageVector trendingIcon = HomeIcons.trendingIcon();
      List trendingSection = ((SearchReducer)this.uiState.getValue()).trending;
      MediaKt.MediaSection(
         scope,
         HomeSection.TRENDING,
         trendingIcon,
         this.trendingId,
         trendingSection,
         this.selectedKeys,
         this.onSelectTrending,
         this.onSelectReleasing
      );

      // Build the LiveTv icon once and cache it
      ImageVector liveTvIcon = ComposeHelpers.liveTvIcon;
      // The icon is built only while the static cache is null; once it is set, later calls reuse
      // the same ImageVector and skip the path work.
      if (liveTvIcon == null) {
         IconBuilder builder = new IconBuilder("Filled.LiveTv", false);
         int fillType = IconDefaults.defaultFillType;
         SolidColor fill = new SolidColor(ColorKt.iconTint);
         // The path is traced as three subpaths, each ended by close, and all of them are added as
         // a single path with the tint fill.
         PathBuilder path = new PathBuilder(4);
         path.moveTo(21.0F, 6.0F);
         path.horizontalLineToRelative(-7.59F);
         path.lineToRelative(3.29F, -3.29F);
         path.lineTo(16.0F, 2.0F);
         path.lineToRelative(-4.0F, 4.0F);
         path.lineToRelative(-4.0F, -4.0F);
         path.lineToRelative(-0.71F, 0.71F);
         path.lineTo(10.59F, 6.0F);
         path.lineTo(3.0F, 6.0F);
         path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.89F, -2.0F, 2.0F);
         path.verticalLineToRelative(12.0F);
         path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
         path.horizontalLineToRelative(18.0F);
         path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
         path.lineTo(23.0F, 8.0F);
         path.curveToRelative(0.0F, -1.11F, -0.9F, -2.0F, -2.0F, -2.0F);
         path.close();
         path.moveTo(21.0F, 20.0F);
         path.lineTo(3.0F, 20.0F);
         path.lineTo(3.0F, 8.0F);
         path.horizontalLineToRelative(18.0F);
         path.verticalLineToRelative(12.0F);
         path.close();
         path.moveTo(9.0F, 10.0F);
         path.verticalLineToRelative(8.0F);
         path.lineToRelative(7.0F, -4.0F);
         path.close();
         IconBuilder.addPath(builder, path.nodes, 0, fill);
         // The chained assignment stores the icon both in the shared field and in the local, so
         // even the first call draws it in the RELEASING section.
         liveTvIcon = ComposeHelpers.liveTvIcon = builder.build();
      }

      // uiState is read again for each section, so every section sees the holder's content at the
      // moment of its own read.
      List releasingSection = ((SearchReducer)this.uiState.getValue()).releasing;
      MediaKt.MediaSection(
         scope,
         HomeSection.RELEASING,
         liveTvIcon,
         this.releasingId,
         releasingSection,
         this.selectedKeys,
         this.onSelectTrending,
         this.onSelectReleasing
      );

      ImageVector recommendedIcon = HomeIcons.recommendedIcon();
      List recommendedSection = ((SearchReducer)this.uiState.getValue()).recommended;
      MediaKt.MediaSection(
         scope,
         HomeSection.RECOMMENDED,
         recommendedIcon,
         this.recommendedId,
         recommendedSection,
         this.selectedKeys,
         this.onSelectTrending,
         this.onSelectReleasing
      );

      // Build the EmojiEvents icon once and cache it
      ImageVector emojiEventsIcon = Dimension.emojiEventsIcon;
      // This uses the same lazy build as the LiveTv icon but caches in a different static field;
      // three closed subpaths again form one filled path.
      if (emojiEventsIcon == null) {
         IconBuilder builder = new IconBuilder("Filled.EmojiEvents", false);
         int fillType = IconDefaults.defaultFillType;
         SolidColor fill = new SolidColor(ColorKt.iconTint);
         PathBuilder path = new PathBuilder(4);
         path.moveTo(19.0F, 5.0F);
         path.horizontalLineToRelative(-2.0F);
         path.verticalLineTo(3.0F);
         path.horizontalLineTo(7.0F);
         path.verticalLineToRelative(2.0F);
         path.horizontalLineTo(5.0F);
         path.curveTo(3.9F, 5.0F, 3.0F, 5.9F, 3.0F, 7.0F);
         path.verticalLineToRelative(1.0F);
         path.curveToRelative(0.0F, 2.55F, 1.92F, 4.63F, 4.39F, 4.94F);
         path.curveToRelative(0.63F, 1.5F, 1.98F, 2.63F, 3.61F, 2.96F);
         path.verticalLineTo(19.0F);
         path.horizontalLineTo(7.0F);
         path.verticalLineToRelative(2.0F);
         path.horizontalLineToRelative(10.0F);
         path.verticalLineToRelative(-2.0F);
         path.horizontalLineToRelative(-4.0F);
         path.verticalLineToRelative(-3.1F);
         path.curveToRelative(1.63F, -0.33F, 2.98F, -1.46F, 3.61F, -2.96F);
         path.curveTo(19.08F, 12.63F, 21.0F, 10.55F, 21.0F, 8.0F);
         path.verticalLineTo(7.0F);
         path.curveTo(21.0F, 5.9F, 20.1F, 5.0F, 19.0F, 5.0F);
         path.close();
         path.moveTo(5.0F, 8.0F);
         path.verticalLineTo(7.0F);
         path.horizontalLineToRelative(2.0F);
         path.verticalLineToRelative(3.82F);
         path.curveTo(5.84F, 10.4F, 5.0F, 9.3F, 5.0F, 8.0F);
         path.close();
         path.moveTo(19.0F, 8.0F);
         path.curveToRelative(0.0F, 1.3F, -0.84F, 2.4F, -2.0F, 2.82F);
         path.verticalLineTo(7.0F);
         path.horizontalLineToRelative(2.0F);
         path.verticalLineTo(8.0F);
         path.close();
         IconBuilder.addPath(builder, path.nodes, 0, fill);
         emojiEventsIcon = Dimension.emojiEventsIcon = builder.build();
      }

      // The top section is added last, so it ends the list.
      List topSection = ((SearchReducer)this.uiState.getValue()).top;
      MediaKt.MediaSection(
         scope,
         HomeSection.TOP,
         emojiEventsIcon,
         this.topId,
         topSection,
         this.selectedKeys,
         this.onSelectTrending,
         this.onSelectReleasing
      );
      return Unit.INSTANCE;
   }
}
