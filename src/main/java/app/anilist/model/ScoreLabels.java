/*
 * Builds two fixed tables once, at class load, that pair each whole score from 1 to 10 with a
 * Turkish label and an English label. Each array of pairs is handed to g3.B_2.B to produce the
 * public fields.
 */
package app.anilist.model;

import kotlin.Pair;

public final class ScoreLabels {
    /**
     * Typed as Object; the value is whatever g3.B_2.B returns for the Turkish pairs.
     */
    public static final Object turkishLabels;
    public static final Object englishLabels;

    static {
        // Array slot i holds the pair for score i + 1, so both tables must stay ordered 1 through
        // 10.
        Pair[] scoreOptionArr = new Pair[10];
        Pair option1 = new Pair(1, "Dayanılmaz");
        scoreOptionArr[0] = option1;
        Pair option2 = new Pair(2, "Çok kötü");
        scoreOptionArr[1] = option2;
        Pair option3 = new Pair(3, "Kötü");
        scoreOptionArr[2] = option3;
        Pair option4 = new Pair(4, "Zayıf");
        scoreOptionArr[3] = option4;
        Pair option5 = new Pair(5, "Ortalama");
        scoreOptionArr[4] = option5;
        Pair option6 = new Pair(6, "Fena değil");
        scoreOptionArr[5] = option6;
        Pair option7 = new Pair(7, "İyi");
        scoreOptionArr[6] = option7;
        Pair option8 = new Pair(8, "Çok iyi");
        scoreOptionArr[7] = option8;
        Pair option9 = new Pair(9, "Muhteşem");
        scoreOptionArr[8] = option9;
        Pair option10 = new Pair(10, "Başyapıt");
        scoreOptionArr[9] = option10;
        turkishLabels = g3.B_2.B(scoreOptionArr);

        Pair[] pairArr2 = new Pair[10];
        // scoreOptionArr now points at the new array, so the writes below fill pairArr2, which is
        // what gets passed on for englishLabels; the Turkish array is not touched again.
        scoreOptionArr = pairArr2;
        Pair option11 = new Pair(1, "Appalling");
        scoreOptionArr[0] = option11;
        Pair option12 = new Pair(2, "Horrible");
        scoreOptionArr[1] = option12;
        Pair option13 = new Pair(3, "Very Bad");
        scoreOptionArr[2] = option13;
        Pair option14 = new Pair(4, "Bad");
        scoreOptionArr[3] = option14;
        Pair option15 = new Pair(5, "Average");
        scoreOptionArr[4] = option15;
        Pair option16 = new Pair(6, "Fine");
        scoreOptionArr[5] = option16;
        Pair option17 = new Pair(7, "Good");
        scoreOptionArr[6] = option17;
        Pair option18 = new Pair(8, "Great");
        scoreOptionArr[7] = option18;
        Pair option19 = new Pair(9, "Superb");
        scoreOptionArr[8] = option19;
        Pair option110 = new Pair(10, "Masterpiece");
        scoreOptionArr[9] = option110;
        englishLabels = g3.B_2.B(pairArr2);
    }
}
