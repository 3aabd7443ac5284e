/*
 * Builds 33 shared ComposableLambda constants once, when the class is first initialized, so list
 * builders such as LazyListContent2 can pass the same instance on every pass instead of making a
 * new wrapper each time. Each constant pairs a fixed integer key with a content function taken
 * from SingletonLambdas, ComposeSingletons2 or EmptyStateContent, and every one is built with the
 * flag false. The class is abstract and has no instance members, so it is used only through its
 * static fields.
 */
package app.ui2;

import app.state.persistent.ComposableLambda;

public abstract class ComposeSingletons {
    /**
     * These fields are final and assigned only in the static block below. Reading any one of them,
     * such as singleton01 from LazyListContent2, runs that whole block first, so all 33 exist
     * together.
     */
    public static final ComposableLambda singleton01;
    public static final ComposableLambda singleton02;
    public static final ComposableLambda singleton03;
    public static final ComposableLambda singleton04;
    public static final ComposableLambda singleton05;
    public static final ComposableLambda singleton06;
    public static final ComposableLambda singleton07;
    public static final ComposableLambda singleton08;
    public static final ComposableLambda singleton09;
    public static final ComposableLambda singleton10;
    public static final ComposableLambda singleton11;
    public static final ComposableLambda singleton12;
    public static final ComposableLambda singleton13;
    public static final ComposableLambda singleton14;
    public static final ComposableLambda singleton15;
    public static final ComposableLambda singleton16;
    public static final ComposableLambda singleton17;
    public static final ComposableLambda singleton18;
    public static final ComposableLambda singleton19;
    public static final ComposableLambda singleton20;
    public static final ComposableLambda singleton21;
    public static final ComposableLambda singleton22;
    public static final ComposableLambda singleton23;
    public static final ComposableLambda singleton24;
    public static final ComposableLambda singleton25;
    public static final ComposableLambda singleton26;
    public static final ComposableLambda singleton27;
    public static final ComposableLambda singleton28;
    public static final ComposableLambda singleton29;
    public static final ComposableLambda singleton30;
    public static final ComposableLambda singleton31;
    public static final ComposableLambda singleton32;
    public static final ComposableLambda singleton33;

    static {
        // Entries follow field order, but the SingletonLambdas numbering drifts from the field
        // numbering once other sources appear. singleton13 takes
        // ComposeSingletons2.altStyledText5, so singleton14 gets LAMBDA_13. After singleton24 and
        // singleton25 use ComposeSingletons2 the gap is three, so singleton26 gets LAMBDA_23.
        // After singleton30 it is four, so singleton31 gets LAMBDA_27. Check the content source,
        // not the number, when editing an entry.
        SingletonLambdas content01 = SingletonLambdas.LAMBDA_01;
        // The first argument is a fixed key, and no two keys in this block are equal. A new entry
        // needs its own value rather than a copy of a neighbour's.
        singleton01 = new ComposableLambda(108367935, content01, false);
        SingletonLambdas content02 = SingletonLambdas.LAMBDA_02;
        singleton02 = new ComposableLambda(-1878598751, content02, false);
        SingletonLambdas content03 = SingletonLambdas.LAMBDA_03;
        singleton03 = new ComposableLambda(-1528018072, content03, false);
        SingletonLambdas content04 = SingletonLambdas.LAMBDA_04;
        singleton04 = new ComposableLambda(-983487407, content04, false);
        SingletonLambdas content05 = SingletonLambdas.LAMBDA_05;
        singleton05 = new ComposableLambda(-294807210, content05, false);
        SingletonLambdas content06 = SingletonLambdas.LAMBDA_06;
        singleton06 = new ComposableLambda(-1438489826, content06, false);
        SingletonLambdas content07 = SingletonLambdas.LAMBDA_07;
        singleton07 = new ComposableLambda(369758233, content07, false);
        SingletonLambdas content08 = SingletonLambdas.LAMBDA_08;
        singleton08 = new ComposableLambda(-1133340073, content08, false);
        SingletonLambdas content09 = SingletonLambdas.LAMBDA_09;
        singleton09 = new ComposableLambda(1658528917, content09, false);
        SingletonLambdas content10 = SingletonLambdas.LAMBDA_10;
        singleton10 = new ComposableLambda(906979764, content10, false);
        SingletonLambdas content11 = SingletonLambdas.LAMBDA_11;
        singleton11 = new ComposableLambda(1518013119, content11, false);
        SingletonLambdas content12 = SingletonLambdas.LAMBDA_12;
        singleton12 = new ComposableLambda(-1670253592, content12, false);
        // This is one of four entries whose content comes from ComposeSingletons2 instead of
        // SingletonLambdas; the others are singleton24, singleton25 and singleton30.
        ComposeSingletons2 content13 = ComposeSingletons2.altStyledText5;
        singleton13 = new ComposableLambda(206679905, content13, false);
        SingletonLambdas content14 = SingletonLambdas.LAMBDA_13;
        singleton14 = new ComposableLambda(-423510351, content14, false);
        SingletonLambdas content15 = SingletonLambdas.LAMBDA_14;
        singleton15 = new ComposableLambda(639675601, content15, false);
        SingletonLambdas content16 = SingletonLambdas.LAMBDA_15;
        singleton16 = new ComposableLambda(-1258924478, content16, false);
        SingletonLambdas content17 = SingletonLambdas.LAMBDA_16;
        singleton17 = new ComposableLambda(-1765986808, content17, false);
        SingletonLambdas content18 = SingletonLambdas.LAMBDA_17;
        singleton18 = new ComposableLambda(1119239022, content18, false);
        SingletonLambdas content19 = SingletonLambdas.LAMBDA_18;
        singleton19 = new ComposableLambda(-595598363, content19, false);
        SingletonLambdas content20 = SingletonLambdas.LAMBDA_19;
        singleton20 = new ComposableLambda(-561387177, content20, false);
        SingletonLambdas content21 = SingletonLambdas.LAMBDA_20;
        singleton21 = new ComposableLambda(-1237098630, content21, false);
        SingletonLambdas content22 = SingletonLambdas.LAMBDA_21;
        singleton22 = new ComposableLambda(652068233, content22, false);
        SingletonLambdas content23 = SingletonLambdas.LAMBDA_22;
        singleton23 = new ComposableLambda(-630104053, content23, false);
        ComposeSingletons2 content24 = ComposeSingletons2.plainText4;
        singleton24 = new ComposableLambda(-789090608, content24, false);
        ComposeSingletons2 content25 = ComposeSingletons2.styledText3;
        singleton25 = new ComposableLambda(-1430176751, content25, false);
        SingletonLambdas content26 = SingletonLambdas.LAMBDA_23;
        singleton26 = new ComposableLambda(-1314508906, content26, false);
        SingletonLambdas content27 = SingletonLambdas.LAMBDA_24;
        singleton27 = new ComposableLambda(1890333908, content27, false);
        SingletonLambdas content28 = SingletonLambdas.LAMBDA_25;
        singleton28 = new ComposableLambda(-1440961141, content28, false);
        SingletonLambdas content29 = SingletonLambdas.LAMBDA_26;
        singleton29 = new ComposableLambda(-1448960115, content29, false);
        ComposeSingletons2 content30 = ComposeSingletons2.plainText5;
        singleton30 = new ComposableLambda(-1756272366, content30, false);
        SingletonLambdas content31 = SingletonLambdas.LAMBDA_27;
        singleton31 = new ComposableLambda(-217423384, content31, false);
        // The last two entries wrap EmptyStateContent PRIMARY and SECONDARY, which render kinds 0
        // and 1 of that class. TERTIARY has no entry here.
        EmptyStateContent content32 = EmptyStateContent.PRIMARY;
        singleton32 = new ComposableLambda(53223578, content32, false);
        EmptyStateContent content33 = EmptyStateContent.SECONDARY;
        singleton33 = new ComposableLambda(-931703997, content33, false);
    }
}
