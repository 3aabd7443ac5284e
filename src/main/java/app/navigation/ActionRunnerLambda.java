/*
 * Bundles fourteen unrelated no-argument actions behind c(), picking one by the kind fixed at
 * construction and casting first and second to the types that branch needs. Depending on the
 * branch it hands a value to a one-argument callback held in first, updates value holders, starts
 * work through G_2.x on the scope O.k derives from an AnimeViewModel, navigates with a2.D_2.k,
 * switches the app locales or opens a share chooser. If the stored objects do not match the kind,
 * the first cast throws a ClassCastException. Every branch ends by returning Unit.INSTANCE.
 */
package app.navigation;

import D3.G_2;

import U.Z_2;

import a2.H_2;

import app.airing.AnimeViewModel;
import app.airing.BatchSaveJob;
import app.airing.FetchTokenContinuation;
import app.airing.WidgetRefreshJob;
import app.airing.WidgetRefresher;
import app.airing.WidgetStateRefreshJob;

import app.anilist.model.HomeSection;
import app.anilist.model.SearchFilters;
import app.anilist.model.SeasonEntry;

import app.settings.AppearanceStyle;
import app.settings.ColorScheme;

import app.sync.SyncConfig;

import app.ui2.QuickMood;
import app.ui2.ShareOrOpenHandler;

import androidx.lifecycle.O;

import com.melvovio.senpai.update.UpdateManager;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

// The kind selects which of the grouped no-argument actions runs.
public final class ActionRunnerLambda implements s3.a_2 {
    /**
     * Read only by c(): values 0 to 12 select a case, and any other value falls through to the
     * profile-sharing default.
     */
    public final int kind;
    /**
     * The type depends on kind. For example, it is the callback for kinds 2, 4, 5 and 7 and the
     * view model for kinds 3 and 9 to 11.
     */
    public final Object first;
    public final Object second;

    /**
     * The arguments come as first, kind, second, which is not the field order, so kind must be
     * passed in the middle.
     */
    public ActionRunnerLambda(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object c() {
        H_2 optionsBuilder;
        switch (this.kind) {
            case 0:
                String route = ((RefreshContinuation) this.second).route;
                a2.D_2 navController = (a2.D_2) this.first;
                navController.getClass();
                // This builder also receives f().n with a D2.c_2(2) and has c set, unlike the
                // stats paths. All builder fields are then copied into options, d is forced to
                // false, and options.a() is passed to a2.D_2.k with 4.
                optionsBuilder = new H_2();
                optionsBuilder.a(navController.f().n, new D2.c_2(2));
                optionsBuilder.b = true;
                optionsBuilder.c = true;
                boolean singleTop = optionsBuilder.b;
                a2.F_2 options = optionsBuilder.a;
                options.a = singleTop;
                options.b = optionsBuilder.c;
                int popUpToId = optionsBuilder.d;
                boolean inclusive = optionsBuilder.e;
                options.c = popUpToId;
                options.d = false;
                options.e = inclusive;
                a2.D_2.k(navController, route, options.a(), 4);
                break;
            case 1:
                UpdateManager updateManager = (UpdateManager) this.first;
                File apk = (File) this.second;
                // When canInstallUnknownApps() is false, the APK is not installed here. Only the
                // permission settings are opened, and nothing in this branch retries the install.
                if (updateManager.canInstallUnknownApps()) {
                    updateManager.install(apk);
                    break;
                } else {
                    updateManager.openInstallPermissionSettings();
                    break;
                }
            case 2:
                // The id is a boxed Integer, so a null id reaches the callback unchanged.
                Integer num = ((SeasonEntry) this.second).id;
                ((s3.c_2) this.first).h(num);
                break;
            case 3:
                AnimeViewModel animeViewModel = (AnimeViewModel) this.first;
                ArrayList arrayList = (ArrayList) this.second;
                G_2.x(O.k(animeViewModel), null, null, new BatchSaveJob(animeViewModel, arrayList, null), 3);
                break;
            case 4:
                // The holder is read when the action runs, so the callback gets the latest text
                // rather than a value captured at construction.
                String text = (String) ((Z_2) this.second).getValue();
                ((s3.c_2) this.first).h(text);
                break;
            case 5:
                ((s3.c_2) this.first).h((HomeSection) this.second);
                break;
            case 6:
                ((Z_2) this.first).setValue("");
                ((Z_2) this.second).setValue(Boolean.FALSE);
                break;
            case 7:
                SearchFilters searchFilters = ((QuickMood) this.second).filters;
                ((s3.c_2) this.first).h(searchFilters);
                break;
            case 8:
                // The second holder becomes TRUE only after l0.g.a returns; if that call throws,
                // the flag stays unchanged.
                l0.g.a((l0.g) this.first);
                ((Z_2) this.second).setValue(Boolean.TRUE);
                break;
            case 9:
                AnimeViewModel paletteViewModel = (AnimeViewModel) this.first;
                G_2.x(O.k(paletteViewModel), null, null, new WidgetRefresher(paletteViewModel, false, null), 3);
                AppearanceStyle appearanceStyle = (AppearanceStyle) this.second;
                // This null check runs after WidgetRefresher has already been started, so a null
                // palette throws only after that first job is launched.
                Intrinsics.checkNotNullParameter(appearanceStyle, "palette");
                G_2.x(O.k(paletteViewModel), null, null, new WidgetRefreshJob(paletteViewModel, appearanceStyle, null), 3);
                break;
            case 10:
                AnimeViewModel modeViewModel = (AnimeViewModel) this.first;
                ColorScheme colorScheme = (ColorScheme) this.second;
                // Unlike kind 9, the check comes before any launch, so a null mode starts nothing.
                Intrinsics.checkNotNullParameter(colorScheme, "mode");
                G_2.x(O.k(modeViewModel), null, null, new WidgetStateRefreshJob(modeViewModel, colorScheme, null), 3);
                break;
            case 11:
                ShareOrOpenHandler shareOrOpenHandler = new ShareOrOpenHandler((Context) this.second, 0);
                AnimeViewModel tokenViewModel = (AnimeViewModel) this.first;
                G_2.x(O.k(tokenViewModel), null, null, new FetchTokenContinuation(shareOrOpenHandler, tokenViewModel, null), 3);
                break;
            case 12:
                // Applies the chosen app language; null selects the default locale list.
                String languageTags = (String) this.first;
                ((Z_2) this.second).setValue(languageTags);
                // The holder gets the new tags before the locale list is built. A null value maps
                // to m1.d_2.b, and any other value goes through m1.d_2.a.
                m1.d_2 locales = languageTags == null ? m1.d_2.b : m1.d_2.a(languageTags);
                d2.y_2 localeStorage = j.n_2.d;
                Objects.requireNonNull(locales);
                // On API 33 and above, the tags go to the object from j.n_2.c(), and nothing
                // happens if that is null. Below 33, j.n_2.f is replaced and j.n_2.a() runs only
                // when the list differs from the stored one. Both steps run under the j.n_2.k
                // lock, so code locking the same object cannot interleave with them.
                if (Build.VERSION.SDK_INT >= 33) {
                    Object localeService = j.n_2.c();
                    if (localeService != null) {
                        j.l_2.b(localeService, j.k.a(locales.a.a.toLanguageTags()));
                    }
                } else if (!locales.equals(j.n_2.f)) {
                    synchronized (j.n_2.k) {
                        j.n_2.f = locales;
                        j.n_2.a();
                    }
                }
                break;
            default:
                // The link uses the userId of the SyncConfig in the second holder at run time. It
                // is sent as plain text through an untitled chooser started from the Context in
                // first.
                String profileLink = "senpai://profile/" + ((SyncConfig) ((Z_2) this.second).getValue()).userId;
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.TEXT", profileLink);
                Intent chooser = Intent.createChooser(intent, null);
                Context context = (Context) this.first;
                context.startActivity(chooser);
                break;
        }
        return Unit.INSTANCE;
    }
}
