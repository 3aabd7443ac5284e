// Stands for Compose's Composer.Companion under its renamed name U.m_2: a = Composer.Empty, the
// "nothing remembered yet" marker, as returned by U.r_2.K() (the real Empty is mapped onto it).
package U;

public final class m_2 {
    public static final T_2 a = T_2.EMPTY;

    private m_2() {}
}
