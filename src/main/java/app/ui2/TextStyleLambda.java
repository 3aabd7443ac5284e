/*
 * Serves two composable bodies selected by kind. Kind 0 draws a Button whose click callback is an
 * AnimeStateSync, built from a view model and two ValueState objects and kept in the composer's
 * remembered slot. Any other kind builds a full AppTypography from the current appearance style
 * and hosts the given content under it with ThemeHost. The untyped first, second and third fields
 * hold those objects in that order for each kind, and both bodies skip all work when the composer
 * reports nothing changed.
 */
package app.ui2;

import app.airing.AnimeViewModel;
import app.settings.AppearanceStyle;
import app.settings.ThemeSettings;
import app.state.persistent.ContentLambda;
import app.ui.UiHelpers;
import kotlin.Unit;
import blocks.AnimeStateSync;
import design.AppTypography;
import design.ButtonKt;
import design.ThemeHostKt;
import design.ThemeHostState;
import typefaces.TypeFamilies;
import typefaces.TypeFamily;
import typefaces.TypeWeight;
import functions.ActionCallback;
import functions.TwoArgFunction;
import runtime.ComposerEmptyHolder;
import runtime.UiComposer;
import runtime.UiComposerImpl;
import runtime.ValueState;
import support.UnreachableBranch;
import typography.StyleSpec;

public final class TextStyleLambda implements TwoArgFunction {
    public final int kind;

    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Nothing ties the three objects to kind. For kind 0, second and third must be ValueState
     * objects; for any other kind they must be a ThemeSettings and a ContentLambda.
     */
    public TextStyleLambda(Object obj, Object obj2, Object obj3, int i3) {
        this.kind = i3;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                UiComposer composer = (UiComposer) obj;
                UiComposerImpl composerImpl;
                // Nothing changed: skip this group.
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (UiComposerImpl) composer).isSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    UiComposerImpl composerImpl2 = (UiComposerImpl) composer;
                    // This startReplaceGroup must be matched by the endGroup below before Button
                    // is emitted, so the remembered callback lives in its own group.
                    composerImpl2.startReplaceGroup(855299596);
                    AnimeViewModel animeViewModel = (AnimeViewModel) this.first;
                    boolean zChanged = composerImpl2.changed(animeViewModel);
                    Object objRememberedValue = composerImpl2.rememberedValue();
                    // The callback is rebuilt only when the view model differs from the last pass,
                    // or when the slot still holds the empty marker on first use. Otherwise the
                    // stored callback is reused, so it stays the same object across
                    // recompositions.
                    if (zChanged || objRememberedValue == ComposerEmptyHolder.INSTANCE) {
                        ValueState valueState = (ValueState) this.second;
                        ValueState valueState2 = (ValueState) this.third;
                        objRememberedValue = new AnimeStateSync(animeViewModel, valueState, valueState2, 4);
                        composerImpl2.updateRememberedValue(objRememberedValue);
                    }
                    ActionCallback actionCallback = (ActionCallback) objRememberedValue;
                    composerImpl2.endGroup(false);
                    ButtonKt.Button(actionCallback, null, false, null, null, null, null, null, null, SharedContent.buttonContent, composerImpl2, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
            default: {
                UiComposer composer = (UiComposer) obj;
                UiComposerImpl composerImpl;
                // Nothing changed: skip this group.
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (UiComposerImpl) composer).isSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // The typography is rebuilt on every pass that isn't skipped; nothing here is
                    // remembered.
                    AppearanceStyle appearanceStyle = ((ThemeSettings) this.second).palette;
                    TypeFamily celFamily = TypeFamilies.celFamily;
                    TypeFamily defaultFamily = TypeFamilies.defaultFamily;
                    TypeFamily headingFamily;
                    // Heading styles follow the style's ordinal: 0 gives the default family, 1 the
                    // alternate family and 2 the cel family. Any further constant throws
                    // UnreachableBranch.
                    switch (appearanceStyle.ordinal()) {
                        case 0:
                            headingFamily = defaultFamily;
                            break;
                        case 1:
                            headingFamily = TypeFamilies.alternateFamily;
                            break;
                        case 2:
                            headingFamily = celFamily;
                            break;
                        default:
                            throw new UnreachableBranch();
                    }
                    // Labels switch to the cel family only for CEL; every other style, including
                    // the alternate one, keeps the default family.
                    TypeFamily labelFamily = appearanceStyle != AppearanceStyle.CEL ? defaultFamily : celFamily;
                    // The display, headline and title styles all use the heading family chosen
                    // above. Their sizes are 29, 24 and 19 sp, paired with 34, 30 and 25 sp, and
                    // among them only display gets the tnum feature.
                    StyleSpec displayStyle = new StyleSpec(0L, UiHelpers.sp(29), TypeWeight.displayWeight, headingFamily, "tnum", UiHelpers.spExact(-0.5), 0, UiHelpers.sp(34), 16645913);
                    StyleSpec headlineStyle = new StyleSpec(0L, UiHelpers.sp(24), TypeWeight.headingWeight, headingFamily, null, UiHelpers.spExact(-0.3), 0, UiHelpers.sp(30), 16645977);
                    StyleSpec titleStyle = new StyleSpec(0L, UiHelpers.sp(19), TypeWeight.headingWeight, headingFamily, null, UiHelpers.spExact(-0.2), 0, UiHelpers.sp(25), 16645977);
                    // The number, emphasis, body and small body styles always use the default
                    // family, whatever the appearance style.
                    StyleSpec numberStyle = new StyleSpec(0L, UiHelpers.spExact(15.5), TypeWeight.bodyWeight, defaultFamily, "tnum", 0L, 0, UiHelpers.sp(21), 16646041);
                    StyleSpec emphasisStyle = new StyleSpec(0L, UiHelpers.spExact(13.5), TypeWeight.bodyWeight, defaultFamily, null, 0L, 0, UiHelpers.sp(18), 16646105);
                    StyleSpec bodyStyle = new StyleSpec(0L, UiHelpers.sp(14), null, defaultFamily, null, 0L, 0, UiHelpers.sp(21), 16646109);
                    StyleSpec smallBodyStyle = new StyleSpec(0L, UiHelpers.spExact(12.5), null, defaultFamily, null, 0L, 0, UiHelpers.sp(18), 16646109);
                    StyleSpec labelStyle = new StyleSpec(0L, UiHelpers.spExact(11.5), TypeWeight.labelWeight, labelFamily, "tnum", UiHelpers.spExact(0.2), 0, UiHelpers.sp(15), 16645913);
                    AppTypography appTypography = new AppTypography(displayStyle, headlineStyle, titleStyle, numberStyle, emphasisStyle, bodyStyle, smallBodyStyle, labelStyle, 12875);
                    ContentLambda contentLambda = (ContentLambda) this.third;
                    // first must be the ThemeHostState, and the content lambda from third runs
                    // inside the themed host with this typography.
                    ThemeHostKt.ThemeHost((ThemeHostState) this.first, null, appTypography, contentLambda, composer, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
